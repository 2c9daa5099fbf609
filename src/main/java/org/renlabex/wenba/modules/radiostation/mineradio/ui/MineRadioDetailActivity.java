/*
 * Lists the user's radio entries for the level passed in the intent, ten per request, in a list
 * that can be pulled from both ends. Tapping an item opens an action sheet to play or delete it,
 * and deletion asks for confirmation before sending a request answered by
 * MineRadioDeleteResponseListener. RemoveRadioTask removes the entry from radioInfos and sends
 * message 1 to refresh. Playback runs through recorder.mediaPlayer from BaseRecordActivity, and
 * the playing row is shown by its selected flag: onCompletion and onError toggle it off, and
 * onPause stops playback and clears every mark.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog.SheetItemColor;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListView;
import org.renlabex.wenba.modules.radiostation.mineradio.adapter.OtherRadioAdapter;
import org.renlabex.wenba.protocol.radio.OtherRadioInfoListRequest;
import org.renlabex.wenba.protocol.radio.RadioStationDetailRequest;
import org.renlabex.wenba.util.PlaybackListener;

/**
 * @Description: 我的电台详情
 */
public class MineRadioDetailActivity extends BaseRecordActivity {
    private TitleNavBarView titleBar;
    WenbaApplication app;
    private Typeface typeface;
    TextView tabOne, tabTwo, tabThree;
    private TextView tabFour;

    /**
     * Replaced from the intent in onCreate; sent with every list request and decides which tab is
     * highlighted.
     */
    String radioLevel = "1";//电台级别
    OtherRadioAdapter radioAdapter;
    List<OtherRadioInfo> radioInfos = new ArrayList<OtherRadioInfo>();

    OtherRadioInfo selectedRadio;

    /**
     * Starts at -1, meaning no row is playing.
     */
    int playingIndex = -1;//正在播放的位置

    Handler uiHandler = new Handler(new MineRadioMessageHandlerCallback(this));
    /**
     * Row whose selected flag onCompletion and onError toggle through updateSelectState.
     */
    int selectedPosition;

    PullToRefreshListView radioList;

    private TextView emptyText;

    PlaybackListener voiceCallback = new DetailPlayCallback(this);

    /**
     * 停止播放音乐
     */
    final void stopPlaying() {
        // Only a playing player is released; a paused one stays in recorder.mediaPlayer.
        if (recorder.mediaPlayer != null && recorder.mediaPlayer.isPlaying()) {
            recorder.mediaPlayer.stop();
            recorder.mediaPlayer.release();
            recorder.mediaPlayer = null;
        }
    }

    /**
     * 删除确认对话框
     */
    void showDeleteDialog(int position, OtherRadioInfo info) {
        CustomAlertDialog2 dialog = new CustomAlertDialog2(context, R.style.CustomDialog);
        dialog.setTitle(-1, "温馨提示");
        dialog.setMessage("是否删除当前电台信息？");
        // The confirm button passes position and info to DeleteConfirmClickListener; cancel gets
        // MineRadioEmptyClickListener.
        dialog.setOkButton("删除", -1, new DeleteConfirmClickListener(this, position, info));
        dialog.setCancelButton("取消", -1, new MineRadioEmptyClickListener(this));
        dialog.show();
    }

    /**
     * 条目操作菜单：播放、删除
     */
    void showOperationSheet(OtherRadioInfo info, int position) {
        ActionSheetDialog dialog = new ActionSheetDialog(context);
        dialog.builder();
        dialog.setTitle("操作");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addSheetItem("播放", SheetItemColor.Blue, new MineRadioPlayConfirmListener(this, position, info));
        dialog.addSheetItem("删除", SheetItemColor.Blue, new MineRadioDeleteConfirmListener(this, position, info));
        dialog.show();
    }

    /**
     * 删除电台
     */
    void deleteRadio(int position, OtherRadioInfo info) {
        // RemoveRadioTask later removes this info from radioInfos, so an earlier removal that lands
        // first doesn't shift it.
        RequestManager.getInstance().asynGetResponse(new RadioStationDetailRequest(info.getId()), new MineRadioDeleteResponseListener(this, info));
    }

    /**
     * 更新条目选中状态
     */
    public void updateSelectState(int cls) {
        // Calling again with the same index flips that item. onError and onCompletion rely on the
        // item being selected while it plays; otherwise they would mark it.
        for (int i = 0; i < radioInfos.size(); i++) {
            // With rows 0 to 2 and row 1 selected: cls 1 clears all rows, cls 2 selects only row
            // 2, and cls -1 clears all.
            if (i == cls && !radioInfos.get(i).selected) {
                radioInfos.get(i).selected = true;
            } else {
                radioInfos.get(i).selected = false;
            }
        }
        uiHandler.sendEmptyMessage(1);
    }

    /**
     * Offset of the next page, reset only here when isAdd is false. A load with isAdd true sends
     * the current value unchanged, because this method never advances it.
     */
    int pageOffset = 0;
    void getOtherRadio(boolean isAdd) {
        if (!isAdd) {
            pageOffset = 0;
        }
        // Asks for 10 entries starting at pageOffset for the current radioLevel.
        OtherRadioInfoListRequest request = new OtherRadioInfoListRequest(10, pageOffset, radioLevel);
        // Both listeners receive isAdd along with the activity.
        MineRadioLoadSuccessListener responseListener = new MineRadioLoadSuccessListener(this, isAdd);
        MineRadioLoadErrorListener errorListener = new MineRadioLoadErrorListener(this, isAdd);
        RequestManager.getInstance().asynGetResponse(request, responseListener, errorListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_mine_radio_main);

        app = (WenbaApplication) context.getApplicationContext();
        app.setBar(this, 16);
        typeface = app.getTypeface();

        // A missing extra leaves radioLevel null, and the equals check below then throws. This
        // must run before getOtherRadio, which sends radioLevel.
        radioLevel = getIntent().getStringExtra("radioLevel");

        getOtherRadio(false);

        tabOne = (TextView) findViewById(R.id.main_radio_level_one_text);
        tabOne.setTypeface(typeface);
        tabTwo = (TextView) findViewById(R.id.main_radio_level_two_text);
        tabTwo.setTypeface(typeface);
        tabThree = (TextView) findViewById(R.id.main_radio_level_three_text);
        tabThree.setTypeface(typeface);
        tabFour = (TextView) findViewById(R.id.main_radio_level_four_text);
        tabFour.setTypeface(typeface);

        emptyText = (TextView) findViewById(R.id.hint_text_view);
        emptyText.setTypeface(typeface);


        radioList = (PullToRefreshListView) findViewById(R.id.main_mine_radio_list_view);
        // Mode.BOTH allows pulling from the top and from the bottom; MineRadioPullRefreshListener
        // receives both.
        radioList.setMode(Mode.BOTH);

        // Clears any selected flags left on entries before the adapter is built, so no row starts
        // marked as playing.
        if (radioInfos != null && radioInfos.size() > 0) {
            for (int i = 0; i < radioInfos.size(); i++) {
                radioInfos.get(i).selected = false;
            }
        }
        radioAdapter = new OtherRadioAdapter(context, radioInfos);
        radioList.setAdapter(radioAdapter);

        // Level "1" keeps the layout's default tab backgrounds, "2" and "3" restyle the three
        // tabs, and any other value leaves them as laid out.
        if (!radioLevel.equals("1")) {
            if (radioLevel.equals("2")) {
                tabOne.setBackgroundResource(R.drawable.cn_radio_left_n);
                tabThree.setBackgroundResource(R.drawable.cn_radio_right_s);
                tabTwo.setBackgroundResource(R.color.cn_radio_middle_n);
            } else if (radioLevel.equals("3")) {
                tabOne.setBackgroundResource(R.drawable.cn_radio_left_n);
                tabThree.setBackgroundResource(R.drawable.cn_radio_right_n);
                tabTwo.setBackgroundResource(R.color.cn_radio_middle_s);
            }
        }

        titleBar = (TitleNavBarView) findViewById(R.id.main_title_view);
        titleBar.setMessage("我的电台");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.back_level_1, new FinishClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        tabOne.setOnClickListener(new FirstTabClickListener(this));
        tabTwo.setOnClickListener(new SecondTabClickListener(this));
        tabThree.setOnClickListener(new ThirdTabClickListener(this));


        radioList.setOnRefreshListener(new MineRadioPullRefreshListener(this));

        radioList.setOnItemClickListener(new MineRadioItemClickListener(this));

        // The adapter reports comment and praise taps itself, separately from the list's item
        // click.
        radioAdapter.setOnClickCommentEventListener(new MineRadioCommentClickListener(this));
        radioAdapter.setOnClickPraiseEventListener(new MineRadioLikeClickListener(this));


        // The fourth tab has its own listener and doesn't switch levels.
        tabFour.setOnClickListener(new OpenCreateMineRadioClickListener(this));

    }


    @Override
    public void onError(int state) {
        // super runs first, then the row at selectedPosition is toggled, which clears it if it was
        // marked as playing.
        super.onError(state);
        updateSelectState(selectedPosition);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        updateSelectState(selectedPosition);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes this screen; onPause then stops any playback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // Playback stops before the selection mark is cleared.
        stopPlaying();
        // -1 matches no row, so every selected flag is cleared.
        updateSelectState(-1);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
