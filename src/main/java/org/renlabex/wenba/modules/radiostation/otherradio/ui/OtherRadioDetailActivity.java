/*
 * Lists radio items for one category and one user, ten per page, and lets the user play and praise
 * them. onCreate reads both from the intent, starts the first load, then wires the tabs, the
 * pull-to-refresh list and the adapter's praise and comment callbacks to listener classes that
 * call back into this activity's package-private fields and static helpers. UI updates are sent
 * through handler to RadioHandlerCallback. playRadio builds a full-width player dialog and stores
 * its views and an AudioPlayer in fields the player listeners share.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.entitys.UserRadioInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.radiostation.textbookradio.TextBookPlayerDialog;
import org.renlabex.wenba.protocol.interaction.PraiseRequest;
import org.renlabex.wenba.protocol.knowledge.radio.OtherRadioListRequest;
import org.renlabex.wenba.protocol.knowledge.radio.RadioItemPostRequest;

public class OtherRadioDetailActivity extends BaseActivity {
    private TitleNavBarView titleBar;
    WenbaApplication app;
    private Typeface typeface;

    PullToRefreshListView listView;
    org.renlabex.wenba.modules.radiostation.otherradio.adapter.OtherRadioAdapter adapter;

    private KnowledgeChineseCultureClassification classification;// 分类实体
    private UserRadioInfo userRadioInfo;// 用户实体

    TextView tabFirst;
    TextView tabSecond;
    TextView tabThird;
    private TextView tabFourth;
    private TextView tabFifth;

    /**
     * Sent as the type argument of every OtherRadioListRequest.
     */
    String radioType="1";
    /**
     * Page number for the next request; loadRadioList(false) resets it to 0, while a refresh load
     * sends it unchanged.
     */
    int pageIndex = 0;
    /**
     * This same list object is handed to the adapter, so it must be filled in place, not replaced,
     * for new items to show.
     */
    List<OtherRadioInfo> radioList=new ArrayList<OtherRadioInfo>();

    /**
     * Created on the main thread during construction, so messages sent from request callbacks are
     * handled on the UI thread.
     */
    Handler handler = new Handler(new RadioHandlerCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_radio);

        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(this, 16);
        this.typeface = app.getTypeface();
        // Both extras are required: classification supplies the title and each request's category
        // code, and userRadioInfo supplies the user id.
        this.classification = (KnowledgeChineseCultureClassification) this.getIntent().getSerializableExtra("otherRadioClassification");
        userRadioInfo = (UserRadioInfo) this.getIntent().getSerializableExtra("userRadioInfo");

        // The first load is sent asynchronously before the views and adapter are looked up.
        this.loadRadioList(false);
        this.tabFirst = (TextView)this.findViewById(R.id.Radio_Other_Tab_01);
        this.tabFirst.setTypeface(this.typeface);
        this.tabSecond = (TextView) this.findViewById(R.id.Radio_Other_Tab_02);
        this.tabSecond.setTypeface(this.typeface);
        this.tabThird = (TextView) this.findViewById(R.id.Radio_Other_Tab_03);
        this.tabThird.setTypeface(this.typeface);
        this.tabFourth = (TextView) this.findViewById(R.id.Radio_Other_Tab_04);
        this.tabFourth.setTypeface(this.typeface);
        this.tabFifth = (TextView) this.findViewById(R.id.Radio_Other_Tab_05);
        this.tabFifth.setTypeface(this.typeface);
        this.listView = (PullToRefreshListView) this.findViewById(R.id.Radio_Other_ListView);
        // Mode.BOTH allows both pull-down and pull-up, which OtherRadioPullListener handles.
        this.listView.setMode(Mode.BOTH);
        this.adapter = new org.renlabex.wenba.modules.radiostation.otherradio.adapter.OtherRadioAdapter(context,radioList);
        this.listView.setAdapter(adapter);

        this.titleBar = (TitleNavBarView) this.findViewById(R.id.Radio_Other_TabBar);

        titleBar.setMessage(classification.getDictName());
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.title_back_button, new CancelClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        this.tabFirst.setOnClickListener(new OtherRadioTabOneClickListener(this));
        this.tabSecond.setOnClickListener(new OtherRadioTabTwoClickListener(this));
        this.tabThird.setOnClickListener(new OtherRadioTabThreeClickListener(this));

        this.listView.setOnRefreshListener(new OtherRadioPullListener(this));

        this.listView.setOnItemClickListener(new OtherRadioItemClickListener(this));

        // 评论
        this.adapter.setOnClickCommentEventListener(new OtherRadioCommentClickListener(this));

        // 赞
        this.adapter.setOnClickPraiseEventListener(new OtherRadioActionClickListener(this));

        this.tabFourth.setOnClickListener(new TabFourthClickListener(this));
    }

    // Formats a duration in milliseconds as m:ss
    static String formatDuration(int millis) {
        StringBuffer buffer = new StringBuffer();
        // Integer division drops partial seconds, so 1999 ms counts as 1 second.
        int seconds = millis / 1000 % 60;
        // Minutes are not wrapped at 60: 3723000 ms gives 62 minutes and 3 seconds, shown as
        // 62:03.
        buffer.append(millis / 60000).append(":");
        // Pads single-digit seconds: 125000 ms gives 2 minutes and 5 seconds, shown as 2:05.
        if (seconds < 10) {
            buffer.append(0);
        }
        return buffer.append(seconds).toString();
    }

    /**
     * Builds a new TextBookPlayerDialog on every call and keeps its views in activity fields that
     * the play, pause, seek and dismiss listeners use, mapped so that dialogPauseButton holds
     * replayButton, totalTimeText holds titleText and closeButton holds durationText.
     */
    static void playRadio(OtherRadioDetailActivity activity, OtherRadioInfo info) {
        activity.radioDialog = new TextBookPlayerDialog(activity.context, R.style.Dialog_Fullscreen);
        activity.dialogPlayButton = activity.radioDialog.playButton;
        activity.dialogPauseButton = activity.radioDialog.replayButton;
        activity.currentTimeText = activity.radioDialog.timeText;
        activity.totalTimeText = activity.radioDialog.titleText;
        activity.closeButton = activity.radioDialog.durationText;
        activity.radioDialog.setMessage(info.getDescription());
        SeekBar seekBar = activity.radioDialog.progressBar;
        seekBar.setOnSeekBarChangeListener(new RadioSeekBarListener(activity));
        seekBar.setEnabled(false);
        activity.currentTimeText.setText("00:00");
        activity.player = new org.renlabex.wenba.modules.recite.utils.AudioPlayer(seekBar, activity.currentTimeText);
        // RadioPlayRunnable starts playback one second later; the callback and listeners set below
        // are in place by then, since the posted task cannot run before this method returns.
        activity.handler.postDelayed(new RadioPlayRunnable(activity, info), 1000L);
        activity.player.setMyPlayerCallback(new PlayerStateListener(activity, seekBar));
        activity.playState = 1;
        activity.dialogPauseButton.setOnClickListener(new PauseClickListener(activity));
        activity.dialogPlayButton.setOnClickListener(new PlayClickListener(activity, info));
        activity.radioDialog.setOnDismissListener(new RadioDialogDismissListener(activity));
        activity.closeButton.setOnClickListener(new RadioDialogCloseClickListener(activity));
        activity.radioDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // The width is applied after show(), using the display width in pixels.
        activity.radioDialog.show();
        // Stretch the dialog to the full screen width
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = activity.radioDialog.getWindow().getAttributes();
        attributes.width = display.getWidth();
        activity.radioDialog.getWindow().setAttributes(attributes);
    }

    /**
     * Sends a RadioItemPostRequest with the item id; the success listener is given the row
     * position and failures go to PlayCountErrorListener.
     */
    static void selectRadio(OtherRadioDetailActivity activity, OtherRadioInfo info, int position) {
        RequestManager
                .getInstance()
                .asynGetResponse(
                        new RadioItemPostRequest(info.getId()),
                        new PlayCountSuccessListener(activity, position), new PlayCountErrorListener(activity));
    }

    /**
     * With isRefresh false the page index is reset to 0 first; with true the current pageIndex is
     * sent unchanged. Each request asks for 10 items by category code, radioType and user id, and
     * both listeners receive isRefresh.
     */
    final void loadRadioList(boolean isRefresh) {
        if (!isRefresh)
            this.pageIndex = 0;
        RequestManager
                .getInstance()
                .asynGetResponse(
                        new OtherRadioListRequest(10, this.pageIndex, this.classification.getDictCode(), this.radioType, this.userRadioInfo.getUserId()),
                        new OtherRadioListResponseListener(this, isRefresh), new OtherRadioListErrorListener(this, isRefresh));
    }

    /**
     * When the item's owner id equals the logged-in user's id, only a what=0 message is sent,
     * which RadioHandlerCallback shows as a toast. Otherwise a PraiseRequest carries the user id,
     * item id, the fixed value 5 and the owner id.
     */
    static void praiseRadio(OtherRadioDetailActivity activity, OtherRadioInfo info, int position) {
        if (info.getUserId().equals(activity.app.user.getId())) {
            activity.handler.sendMessage(activity.handler.obtainMessage(0, "不能给自己点赞！"));
        } else {
            RequestManager
                    .getInstance()
                    .asynGetResponse(
                            new PraiseRequest(activity.app.user.getId(), info.getId(), "5", info.getUserId()),
                            new PraiseSuccessListener(activity, position), new PraiseErrorListener(activity));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    int playState = 1;
    org.renlabex.wenba.modules.recite.utils.AudioPlayer player;
    public ImageView dialogPlayButton;
    public ImageView dialogPauseButton;
    TextBookPlayerDialog radioDialog;
    /**
     * A new dialog is created by RadioHandlerCallback for each what=3 message.
     */
    MessageDialog loadingDialog;
    TextView currentTimeText;
    TextView totalTimeText;
    TextView closeButton;
    private int playingPosition = -1;

}
