/*
 * Lesson list for one textbook grade, with a full-screen player. onCreate reads the textbook and
 * grade ids and names from the intent, requests the first page of lessons, and binds DetailAdapter
 * to the shared details list; pull-to-refresh and row taps go to PullRefreshListener and
 * ItemClickListener. showPlayerDialog builds a TextBookPlayerDialog, copies its views into this
 * activity's fields, creates an AudioPlayer over its seek bar and time text, and wires the
 * playback and dismiss listeners. These helper classes share state through the activity's
 * package-visible fields and its handler.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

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
import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.radiostation.textbookradio.TextBookPlayerDialog;
import org.renlabex.wenba.modules.radiostation.textbookradio.adapter.DetailAdapter;
import org.renlabex.wenba.modules.recite.utils.AudioPlayer;
import org.renlabex.wenba.protocol.knowledge.textbook.TextBookRadioDetailListRequest;
import org.renlabex.wenba.protocol.knowledge.textbook.TextBookRadioDetailRequest;

public class TextBookRadioDetailActivity extends BaseActivity{
    private WenbaApplication app;
    private TitleNavBarView titleBar;

    PullToRefreshListView detailList;
    DetailAdapter detailAdapter;

    MessageDialog loadingDialog;

    TextView currentTimeText;
    TextView totalTimeText;
    public ImageView replayButton;
    public ImageView playButton;
    TextView closeButton;

    /**
     * Page number sent with each list request; loadDetails resets it to 0 for a fresh load and
     * leaves it unchanged when loading more.
     */
    int pageIndex = 0;

    private String gradeId;
    private String gradeName;
    private String typeName;
    private String typeId;

    /**
     * Shared with DetailAdapter by reference, so rows show whatever this list holds when the
     * adapter is notified.
     */
    List<TextBookRadioDetail> details = new ArrayList<TextBookRadioDetail>();

    AudioPlayer player;

    /**
     * Reset to 1 each time the player dialog opens.
     */
    int playIndex = 1;

    TextBookPlayerDialog playerDialog;

    /**
     * Runs the delayed PlayUrlRunnable and passes messages to TextBookRadioDetailHandler.
     */
    Handler handler = new Handler(new TextBookRadioDetailHandler(this));

    /**
     * 毫秒转为 分:秒 格式
     */
    static String formatTime(int millis) {
        // Minutes are not padded, and seconds always take two digits: 125000 ms gives 125000/60000
        // = 2 and 125000/1000 % 60 = 5, so "2:05"; 3600000 ms gives "60:00".
        StringBuffer buffer = new StringBuffer();
        int seconds = millis / 1000 % 60;
        buffer.append(millis / 60000).append(":");
        if (seconds < 10) {
            buffer.append(0);
        }
        return buffer.append(seconds).toString();
    }

    /**
     * Opens the player for one lesson. Each call creates a new dialog and AudioPlayer and
     * overwrites the activity's view fields, so the listeners read the latest dialog's views.
     */
    static void showPlayerDialog(TextBookRadioDetailActivity activity, TextBookRadioDetail detail) {
        activity.playerDialog = new TextBookPlayerDialog(activity.context, R.style.Dialog_Fullscreen);
        activity.replayButton = activity.playerDialog.replayButton;
        activity.playButton = activity.playerDialog.playButton;
        // totalTimeText points at the dialog's titleText (the R.id.totalTime view), and
        // closeButton at its durationText (the R.id.closeTextView view).
        activity.currentTimeText = activity.playerDialog.timeText;
        activity.totalTimeText = activity.playerDialog.titleText;
        activity.closeButton = activity.playerDialog.durationText;
        activity.playerDialog.setMessage(detail.getContent());

        SeekBar progressBar = activity.playerDialog.progressBar;
        progressBar.setOnSeekBarChangeListener(new SeekBarListener(activity));
        // The seek bar starts disabled; nothing in this method enables it.
        progressBar.setEnabled(false);
        activity.currentTimeText.setText("00:00");

        activity.player = new AudioPlayer(progressBar, activity.currentTimeText);
        // Playback starts one second later on the handler; setMyPlayerCallback runs right after
        // posting, so the callback is set before the runnable can run.
        activity.handler.postDelayed(new PlayUrlRunnable(activity, detail), 1000L);
        activity.player.setMyPlayerCallback(new PlaybackStateListener(activity, progressBar));
        activity.playIndex = 1;

        activity.playButton.setOnClickListener(new PlayRecordClickListener(activity, detail));
        activity.replayButton.setOnClickListener(new PlayPauseClickListener(activity));
        // Closing the dialog by any route, Back or the close text, runs StopOnDismissListener.
        activity.playerDialog.setOnDismissListener(new StopOnDismissListener(activity));
        activity.closeButton.setOnClickListener(new DismissDialogClickListener(activity));

        // Set before show() so the animation applies when the window first appears.
        activity.playerDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        activity.playerDialog.show();

        // 对话框宽度铺满屏幕
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = activity.playerDialog.getWindow().getAttributes();
        // Applied after show() so the displayed window takes the full display width, overriding
        // the theme's width.
        attributes.width = defaultDisplay.getWidth();
        activity.playerDialog.getWindow().setAttributes(attributes);
    }

    /**
     * With isLoadMore false, the request restarts from page 0; both response listeners receive the
     * same flag.
     */
    final void loadDetails(boolean isLoadMore){
        if(!isLoadMore ){
            pageIndex = 0;
        }
        RequestManager.getInstance().asynGetResponse(new TextBookRadioDetailListRequest(
                10, pageIndex, typeId, gradeId), new ListResponseListener(this, isLoadMore), new ListErrorListener(this, isLoadMore));
    }

    /**
     * Fetches a single lesson by id; the result goes to DetailResponseListener.
     */
    static void requestDetail(TextBookRadioDetailActivity activity, TextBookRadioDetail detail) {
        RequestManager.getInstance().asynGetResponse(
                new TextBookRadioDetailRequest(detail.getId()), new DetailResponseListener(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_textbook_detail);
        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(this, 16);

        gradeId = getIntent().getStringExtra("textbookGradeId");
        gradeName = getIntent().getStringExtra("textbookGradeName");
        typeName = getIntent().getStringExtra("textbookTypeName");
        typeId = getIntent().getStringExtra("textbookTypeId");

        // Requested before the list view exists; the adapter is bound to the same details list a
        // few lines later.
        loadDetails(false);

        detailList = (PullToRefreshListView) findViewById(R.id.listView);
        // BOTH allows pulling from the top and the bottom; PullRefreshListener decides what each
        // pull does.
        detailList.setMode(PullToRefreshBase.Mode.BOTH);
        detailAdapter = new DetailAdapter(context, details);
        detailList.setAdapter(detailAdapter);

        titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
        titleBar.setMessage(typeName + gradeName);
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel,
                new FinishClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        detailList.setOnRefreshListener(new PullRefreshListener(this));
        detailList.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and consumes the key, so the default Back handling never
        // runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)){
            finish();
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
}
