/*
 * Screen for recording a radio entry over optional background music and uploading it with a title,
 * intro, category and level. onCreate starts the category and background-music requests, finds the
 * form views, and calls initView to set up the recorder, playback views and popup. Clicks reach
 * onClick, which drives the recordState machine in handleRecord, resets or finishes the take, or
 * submits it. UI work is posted to uiHandler, whose CreateRadioHandlerCallback also starts and
 * pauses the background music together with recording. fileName ties the recording, its playback
 * and the upload to one file path.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.BackgroundMusic;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshGridView;
import org.renlabex.wenba.modules.radiostation.mineradio.adapter.SelectableClassificationAdapter;
import org.renlabex.wenba.modules.recite.utils.AudioPlayer;
import org.renlabex.wenba.modules.recite.utils.Mp3PathUtils;
import org.renlabex.wenba.modules.recite.utils.TimeFormatter;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.BackgroundMusicAdapter;
import org.renlabex.wenba.protocol.audio.BackgroundMusicRequest;
import org.renlabex.wenba.protocol.knowledge.KnowledgeChineseCultureClassificationRequest;
import org.renlabex.wenba.protocol.radio.SoundUploadRequest;
import org.renlabex.wenba.util.PlaybackListener;

/**
 * @Description: 录制电台
 */
public class CreateMineRadioActivity extends BaseRecordActivity implements View.OnClickListener {
    private TitleNavBarView titleBar;
    private WenbaApplication app;
    private Typeface typeface;//字体
    /**
     * Which of the two layouts is shown: "contentLinearLayoutFlag" for the form,
     * "recordLinearLayoutFlag" for the recorder. onCreate reads it once, and handleBackPress uses
     * it to choose between going back to the form and closing the screen.
     */
    String layoutFlag = "contentLinearLayoutFlag";
    LinearLayout recordLayout, //录音布局
            contentLayout;  //内容布局
    RelativeLayout bottomLayout;

    SelectableClassificationAdapter classificationAdapter;
    private PullToRefreshGridView radioGrid;

    EditText titleEdit;
    private EditText introEdit;
    private TextView introHintText, hintText;
    private RadioGroup radioGroup;
    RadioButton firstRadio, secondRadio, thirdRadio;
    private TextView selectClassText;

    /**
     * Sent unchanged as the level field of SoundUploadRequest; starts at "1".
     */
    String radioLevel = "1";//电台级别
    /**
     * Index into classificationList, read at submit to pick the category code; 0 picks the first
     * category.
     */
    int selectedClassIndex = 0;

    List<BackgroundMusic> bgMusics = new ArrayList<BackgroundMusic>(); //背景音乐列表

    /**
     * Track that message 5 plays during recording and message 4 downloads; while it is null,
     * recording runs without music.
     */
    BackgroundMusic selectedMusic; //点击的背景音乐

    BackgroundMusicAdapter bgMusicAdapter;
    RecyclerView bgMusicList;
    SeekBar volumeSeekBar;
    TextView volumeText;

    //录音相关变量
    int recordState = 0;//0：开始，1：录制中，2：停止录制（可以重新，  3：完成，可以播放和提交
    long elapsedMillis = 0;

    /**
     * Runs timerTask; pauseAudioRecord removes the task from this handler, so the timer is off
     * whenever a take is paused or stopped.
     */
    Handler timerHandler = new Handler();
    private Runnable timerTask;

    TextView recordStatusText, recordTimeText;
    TextView playTimeText;
    private TextView resultTimeText;

    SeekBar playProgressBar;
    private View resetButton;
    private View submitButton;
    private View finishRecordButton;

    private LinearLayout recordResultLayout;
    private ImageView recordButton;//开始录音
    private TextView recordTitleText;
    private ImageView recordIcon;
    private TextView recordStateText;
    private TextView uploadHintText;

    /**
     * Created in initView and made again in resetAudioRecord with the same fileName; handleRecord,
     * pauseAudioRecord and stopAudioRecord call its start, pause and stop methods.
     */
    private com.uraroji.garage.android.lame.g mp3Recorder;
    AudioPlayer audioPlayer;
    private PopupWindow popupWindow;
    /**
     * Timestamp fixed once in initView; Mp3PathUtils turns it into the path that both playback and
     * upload use, and a reset take keeps the same name.
     */
    private String fileName;

    /**
     * Static, so every instance of this screen shares it; handleRecord case 0 and resetAudioRecord
     * zero it, and stopAudioRecord formats it for the result time.
     */
    static int recordDuration;//录制时长

    /**
     * Message codes handled by CreateRadioHandlerCallback: 0 shows a toast with a text, 1
     * refreshes the categories, 2 builds the music list, 3 applies the volume, 4 downloads a track
     * and 5 toggles the background music.
     */
    Handler uiHandler = new Handler(new CreateRadioHandlerCallback(this));
    AudioManager audioManager;

    /**
     * Message 3 reads these two to replace the seek bar's initial max of 15 and progress of 5.
     */
    int maxVolume = 0;
    int currentVolume = 0;

    /**
     * Passed to the background-music download in message 5, which reports its playback events
     * here.
     */
    PlaybackListener voiceCallback = new VoicePlayStateListener(this);

    /**
     * 处理返回事件
     */
    final void handleBackPress() {
        //录音状态时返回
        if (layoutFlag.equals("recordLinearLayoutFlag")) {
            // In the recorder layout, back switches to the form and shows the bottom bar again;
            // recording and playback keep their current state.
            layoutFlag = "contentLinearLayoutFlag";
            contentLayout.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // From the form, back closes the screen.
            finish();
        }
    }

    /**
     * 开始计时
     */
    private void startTimer() {
        // Each start makes a new RecordTimerRunnable and posts its first run 100 ms later;
        // timerTask keeps a reference so pauseAudioRecord can remove exactly this task.
        timerTask = new RecordTimerRunnable(this);
        timerHandler.postDelayed(timerTask, 100);
    }

    /**
     * 回到录制完成状态
     */
    void resetPlayState() {
        // Setting 3 makes the next record-button click play the take again through handleRecord
        // case 3.
        recordState = 3;
    }

    /**
     * 检查标题是否为空，为空时提示
     */
    boolean checkTitle() {
        // An empty title sends a toast through message 0 and returns false; the text isn't
        // trimmed, so a title of only spaces counts as filled.
        boolean valid = false;
        if (TextUtils.isEmpty(titleEdit.getText().toString())) {
            uiHandler.sendMessage(uiHandler.obtainMessage(0, "请输入标题！"));
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 获取背景音乐列表
     */
    public void getBackgroundMusicList() {
        // Asynchronous; the response arrives in MineRadioBgmLoadListener, not here.
        RequestManager.getInstance().asynGetResponse(new BackgroundMusicRequest(), new MineRadioBgmLoadListener(this));
    }

    /**
     * 获取电台分类列表
     */
    public void getRadioClassificationList() {
        // Asynchronous like the music request; submit refuses to upload while classificationList
        // is still empty.
        RequestManager.getInstance().asynGetResponse(new KnowledgeChineseCultureClassificationRequest(), new MineRadioListLoadListener(this));
    }

    /**
     * 录音按钮的处理方法，录音状态更新，数据的保存：计时，文件流保存
     */
    public void handleRecord() {
        // Each click moves recordState one step: 0 to 1 starts, 1 to 2 pauses, 2 to 1 resumes, and
        // after stopAudioRecord sets 3, 3 to 4 plays, 4 to 5 pauses playback and 5 to 4 resumes
        // it. States 0 to 2 send message 5 first, so the background music starts, pauses or
        // resumes together with the recording.
        switch (recordState) {
            case 0: //初始化
                uiHandler.sendEmptyMessage(5);
                mp3Recorder.startRecord();

                recordButton.setBackgroundResource(R.drawable.to_stop_record);
                recordStatusText.setVisibility(View.INVISIBLE);
                recordState = 1;
                // Zeroed only at a fresh start; resuming from state 2 keeps the running total.
                recordDuration = 0;
                startTimer();
                break;
            case 1: //录制中点击，时间停止，重新，完成按钮显示
                uiHandler.sendEmptyMessage(5);
                // Also removes the timer task, so the timer is off while recording is paused.
                pauseAudioRecord();
                resetButton.setVisibility(View.VISIBLE);
                finishRecordButton.setVisibility(View.VISIBLE);
                recordButton.setBackgroundResource(R.drawable.to_start_record);
                recordStatusText.setVisibility(View.VISIBLE);
                recordStatusText.setText(R.string.text_continue_record);
                recordState = 2;
                break;
            case 2: //录制停止点击，时间继续，重新，完成按钮影藏
                uiHandler.sendEmptyMessage(5);
                mp3Recorder.startRecord();
                resetButton.setVisibility(View.INVISIBLE);
                finishRecordButton.setVisibility(View.INVISIBLE);
                recordButton.setBackgroundResource(R.drawable.to_stop_record);
                recordStatusText.setVisibility(View.INVISIBLE);
                recordState = 1;
                startTimer();
                break;
            case 3: //播放录制的内容
                // Plays the file at the path derived from fileName, the same path the upload
                // sends.
                audioPlayer.playUrl(Mp3PathUtils.getMp3FilePath(fileName));
                recordStatusText.setBackgroundResource(R.drawable.to_stop_play);
                recordState = 4;
                break;
            case 4:
                audioPlayer.pause();
                recordStatusText.setBackgroundResource(R.drawable.to_start_play);
                recordState = 5;
                break;
            case 5:
                audioPlayer.play();
                recordStatusText.setBackgroundResource(R.drawable.to_stop_play);
                recordState = 4;
                break;
            default:
                break;
        }
    }

    /**
     * 初始化操作
     */
    @SuppressWarnings("deprecation")
    public void initView() {
        // fileName is fixed here and resetAudioRecord reuses it, so every take on this screen gets
        // the same file name.
        fileName = TimeFormatter.getTimestamp();
        mp3Recorder = new com.uraroji.garage.android.lame.g(fileName, 44100);

        // This inflated view only becomes the popup's content; the findViewById calls below search
        // the activity's own layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cn_record, null);

        recordTimeText = (TextView) findViewById(R.id.cn_record_record_time_text);
        recordTimeText.setTypeface(typeface);
        recordButton = (ImageView) findViewById(R.id.dialog_record_btn);//录音按钮
        recordButton.setOnClickListener(this);

        recordStatusText = (TextView) findViewById(R.id.tv_record_status);
        recordStatusText.setTypeface(typeface);
        recordStatusText.setVisibility(View.VISIBLE);
        recordStatusText.setText(R.string.text_start_record);

        resetButton = findViewById(R.id.reset_record_button);
        finishRecordButton = findViewById(R.id.finish_record_button);
        resetButton.setOnClickListener(this);
        finishRecordButton.setOnClickListener(this);

        submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);

        recordIcon = (ImageView) findViewById(R.id.iv_record_icon);
        recordStateText = (TextView) findViewById(R.id.tv_record_state);
        recordStateText.setTypeface(typeface);
        recordTitleText = (TextView) findViewById(R.id.title_text);
        recordTitleText.setTypeface(typeface);

        uploadHintText = (TextView) findViewById(R.id.bottom_hint_text_view);
        uploadHintText.setTypeface(typeface);

        recordResultLayout = (LinearLayout) findViewById(R.id.play_layout);
        resultTimeText = (TextView) findViewById(R.id.play_state_text_view);

        playTimeText = (TextView) findViewById(R.id.cn_record_play_time_text);
        playTimeText.setTypeface(typeface);
        resultTimeText.setTypeface(typeface);

        playProgressBar = (SeekBar) findViewById(R.id.play_progress_bar);
        playProgressBar.setOnSeekBarChangeListener(new PlaybackSeekBarListener(this));
        playProgressBar.setEnabled(false);

        // AudioPlayer is given the progress bar and play-time text, and PlayerStateListener
        // receives its state changes; onDestroy stops it.
        audioPlayer = new AudioPlayer(playProgressBar, playTimeText);
        audioPlayer.setMyPlayerCallback(new PlayerStateListener(this));

        // Full-screen popup over the inflated dialog layout; it is focusable so it takes key input
        // while shown, and it has a background drawable set.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onClick(View v) {
        // The record button, reset and finish controls belong to the recorder layout; submit
        // uploads the finished take.
        switch (v.getId()) {
            case R.id.dialog_record_btn:
                handleRecord();
                break;
            case R.id.reset_record_button:
                resetAudioRecord();
                break;
            case R.id.finish_record_button:
                stopAudioRecord();
                break;
            case R.id.submit_button://提交
                // The title is read as typed; only the intro is trimmed for the empty check below.
                String title = titleEdit.getText().toString();//标题
                String description = introEdit.getText().toString();//简介

                // No category yet, for example before the classification request has returned.
                if (classificationList.isEmpty()) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(0, "请选择电台分类！"));
                    return;
                }
                // selectedClassIndex has to fall inside classificationList; the check above only
                // handles the case of no categories at all.
                KnowledgeChineseCultureClassification sClass = classificationList.get(selectedClassIndex);
                String typeStr = sClass.getDictCode();//类型

                // An intro of only spaces counts as empty and stops the upload with a toast.
                if (TextUtils.isEmpty(description.trim())) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(0, "请输入简介！"));
                    return;
                } else {
                    // The file path is rebuilt from fileName. stopAudioRecord shows submitButton
                    // and resetAudioRecord hides it, so submit is tied to a finished take.
                    SoundUploadRequest request = new SoundUploadRequest(title, description, typeStr, radioLevel, Mp3PathUtils.getMp3FilePath(fileName));
                    // Only a success listener is passed for this request.
                    MineRadioUploadSuccessListener responseListener = new MineRadioUploadSuccessListener(this);
                    RequestManager.getInstance().asynGetResponse(request, responseListener);
                }

                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_create_mine_radio);
        app = (WenbaApplication) context.getApplicationContext();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        app.setBar(this, 16);
        typeface = app.getTypeface();

        getRadioClassificationList();
        getBackgroundMusicList();

        bottomLayout = (RelativeLayout) findViewById(R.id.layout_bottom);

        contentLayout = (LinearLayout) findViewById(R.id.content_linear_layout);
        recordLayout = (LinearLayout) findViewById(R.id.record_linear_layout);

        // layoutFlag still holds its initial "contentLinearLayoutFlag" at this point, so the form
        // shows first and the recorder layout is hidden.
        if (layoutFlag.equals("contentLinearLayoutFlag")) {
            contentLayout.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.GONE);

        } else {
            contentLayout.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);
        }

        radioGrid = (PullToRefreshGridView) findViewById(R.id.main_cn_radio_station_class_grid_view);
        radioGrid.setMode(Mode.DISABLED);
        // The adapter is given classificationList, the same list that submit indexes and
        // updateSelectState marks.
        classificationAdapter = new SelectableClassificationAdapter(context, classificationList);
        radioGrid.setAdapter(classificationAdapter);

        titleEdit = (EditText) findViewById(R.id.create_cn_radio_title_edit);
        titleEdit.setTypeface(typeface);

        introHintText = (TextView) findViewById(R.id.intro_hint_text_view);
        introHintText.setTypeface(typeface);

        firstRadio = (RadioButton) findViewById(R.id.cn_radio_grade_first_radio_btn);
        firstRadio.setTypeface(typeface);

        secondRadio = (RadioButton) findViewById(R.id.cn_radio_grade_second_radio_btn);
        secondRadio.setTypeface(typeface);

        thirdRadio = (RadioButton) findViewById(R.id.cn_radio_grade_third_radio_btn);
        thirdRadio.setTypeface(typeface);

        radioGroup = (RadioGroup) findViewById(R.id.cn_radio_type_radio_group);

        selectClassText = (TextView) findViewById(R.id.cn_creat_mine_radio_select_class_text);
        selectClassText.setTypeface(typeface);

        hintText = (TextView) findViewById(R.id.hint_text_view);
        hintText.setTypeface(typeface);
        introEdit = (EditText) findViewById(R.id.create_cn_radio_intro_edit);
        introEdit.setTypeface(typeface);

        volumeSeekBar = (SeekBar) findViewById(R.id.volume_seek_bar);
        // Starts at max 15 and progress 5 with a matching label; message 3 later replaces these
        // with maxVolume and currentVolume.
        volumeSeekBar.setMax(15);
        volumeSeekBar.setProgress(5);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

        volumeText = (TextView) findViewById(R.id.volume_text_view);
        volumeText.setTypeface(typeface);
        volumeText.setText("配乐音量：" + 5);

        bgMusicList = (RecyclerView) findViewById(R.id.background_music_list);
        // A single row laid out horizontally, so the music choices scroll sideways. No adapter is
        // set here; message 2 attaches one.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.HORIZONTAL);
        bgMusicList.setLayoutManager(layoutManager);
        bgMusicList.setItemAnimator(new DefaultItemAnimator());
        bgMusicList.setHasFixedSize(true);

        // initView creates mp3Recorder and audioPlayer, which handleRecord and onDestroy use.
        initView();

        titleBar = (TitleNavBarView) findViewById(R.id.main_title_view);
        titleBar.setMessage("录制电台");
        titleBar.setCancelButtonVisibility(View.VISIBLE);
        titleBar.setCancelButton("", R.drawable.back_level_1, new CreateMineRadioButtonClickListener(this));
        titleBar.setOkButtonVisibility(View.INVISIBLE);

        radioGroup.setOnCheckedChangeListener(new RadioTypeCheckedListener(this));

        radioGrid.setOnItemClickListener(new CreateMineRadioItemClickListener(this));

        selectClassText.setOnClickListener(new RecordLayoutClickListener(this));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // audioPlayer exists once onCreate has run initView.
        audioPlayer.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed; handleBackPress chooses between switching layouts and
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // Only a playing player is released here. A paused one stays in recorder, and message
        // 5 later resumes it.
        if (recorder.mediaPlayer != null && recorder.mediaPlayer.isPlaying()) {
            recorder.mediaPlayer.stop();
            recorder.mediaPlayer.release();
            recorder.mediaPlayer = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pauses the recorder and cancels the pending timer task. With no timer running, timerTask is
     * null, so only the removal is skipped.
     */
    public void pauseAudioRecord() {
        mp3Recorder.pauseRecord();
        if (timerHandler != null && timerTask != null) {
            timerHandler.removeCallbacks(timerTask);
            timerTask = null;
        }
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public void resetAudioRecord() {
        // Unlike onPause, this releases the background-music player even when it is paused, so the
        // next start goes through message 5's download path again.
        if (recorder.mediaPlayer != null) {
            recorder.mediaPlayer.stop();
            recorder.mediaPlayer.release();
            recorder.mediaPlayer = null;
        }
        audioPlayer.stop();
        pauseAudioRecord();
        // reRecord runs on the old recorder, then a new one is made for the same fileName, so
        // later takes keep the same file name and path.
        mp3Recorder.reRecord();
        mp3Recorder = new com.uraroji.garage.android.lame.g(fileName, 44100);
        recordState = 0;
        recordDuration = 0;
        // recordDuration is 0 here, so the time text shows zero.
        recordTimeText.setText(TimeFormatter.convertMilliSecondToMinute2(recordDuration));
        recordStatusText.setText(R.string.text_start_record);
        // Clears the play or stop icon that states 3 to 5 put on recordStatusText.
        recordStatusText.setBackground(null);
        recordStatusText.setVisibility(View.VISIBLE);
        recordResultLayout.setVisibility(View.GONE);
        recordTimeText.setVisibility(View.VISIBLE);

        // Hiding submit keeps a reset take from being uploaded until stopAudioRecord shows the
        // button again.
        submitButton.setVisibility(View.GONE);
        recordIcon.setImageResource(R.drawable.record_gray_icon);
        recordStateText.setText(R.string.text_give_start_record);
        recordButton.setBackgroundResource(R.drawable.to_start_record);

        resetButton.setVisibility(View.INVISIBLE);
        finishRecordButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the take: it removes the timer, stops the recorder and sets recordState to 3 so the
     * next record-button click plays the take. The result view shows recordDuration, the play
     * progress goes back to 00:00, and submit appears.
     */
    public void stopAudioRecord() {
        pauseAudioRecord();
        mp3Recorder.stopRecord();
        recordState = 3;
        recordResultLayout.setVisibility(View.VISIBLE);
        resultTimeText.setText(TimeFormatter.convertMilliSecondToMinute2(recordDuration));
        recordTimeText.setVisibility(View.GONE);
        resetButton.setVisibility(View.VISIBLE);
        finishRecordButton.setVisibility(View.GONE);

        recordStatusText.setVisibility(View.VISIBLE);

        submitButton.setVisibility(View.VISIBLE);
        playProgressBar.setProgress(0);
        playTimeText.setText("00:" + "00");
        recordButton.setBackgroundResource(R.drawable.to_start_record);
        // The text is cleared so only the play icon shows; handleRecord swaps this icon between
        // play and stop during playback.
        recordStatusText.setText(null);
        recordStatusText.setBackgroundResource(R.drawable.to_start_play);
    }


    /**
     * Toggle-select over selectedBgMusics: the clicked item flips and every other item is cleared,
     * so at most one stays selected. With A selected and B not, cls 0 leaves none selected and cls
     * 1 selects only B. Unlike updateSelectState, it notifies bgMusicAdapter directly, so message
     * 2 must have created the adapter first.
     */
    public void updateBgSelectState(int cls){
        for (int i = 0; i < selectedBgMusics.size(); i++) {
            if (i == cls && !selectedBgMusics.get(i).selected) {
                selectedBgMusics.get(i).selected = true;
            } else {
                selectedBgMusics.get(i).selected = false;
            }
        }
        bgMusicAdapter.notifyDataSetChanged();
    }

    /**
     * Always selects cls and clears the rest, with no toggle; an index outside the list, such as
     * -1, clears every mark. The grid refresh goes through message 1.
     */
    public void updateSelectState(int cls) {
        for (int i = 0; i < classificationList.size(); i++) {
            if (i == cls) {
                classificationList.get(i).selected = true;
            } else {
                classificationList.get(i).selected = false;
            }
        }
        uiHandler.sendEmptyMessage(1);
    }


    /**
     * Category list shared by the grid adapter, updateSelectState and submit.
     */
    List<KnowledgeChineseCultureClassification> classificationList = new ArrayList<KnowledgeChineseCultureClassification>();
    /**
     * The list the music row shows: message 2 copies bgMusics into it with selected cleared, and
     * updateBgSelectState marks entries here.
     */
    List<BackgroundMusic> selectedBgMusics = new ArrayList<BackgroundMusic>();

}
