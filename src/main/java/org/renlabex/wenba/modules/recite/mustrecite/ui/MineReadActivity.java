/*
 * Runs a record-then-review screen for reading a text aloud. The text comes from one of three
 * serializable intent extras, chosen by the "reciteflag" string, and a horizontal background-music
 * list is filled from an asynchronous request. The int field state drives the round button through
 * handleRecord. States 0, 1 and 2 start, pause and resume recording. After stopAudioRecord sets 3,
 * the same button plays, pauses and resumes the saved file through audioPlayer (states 3, 4 and
 * 5). resetAudioRecord returns everything to state 0 with a fresh recorder on the same file name,
 * and a click on the upload layout sends that file with the user id and item id.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.BackgroundMusic;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.BackgroundMusicAdapter;
import org.renlabex.wenba.modules.recite.utils.AudioPlayer;
import org.renlabex.wenba.modules.recite.utils.Mp3PathUtils;
import org.renlabex.wenba.modules.recite.utils.TimeFormatter;
import org.renlabex.wenba.protocol.audio.BackgroundMusicRequest;
import org.renlabex.wenba.protocol.audio.UploadVoiceRequest;
import org.renlabex.wenba.util.PlaybackListener;

/**
 * The activity is its own click listener: onClick routes by view id to handleRecord,
 * resetAudioRecord, stopAudioRecord or the upload request.
 */
public class MineReadActivity extends BaseRecordActivity implements
		View.OnClickListener {

	/**
	 * 录音时间
	 */
	static int recordTimes;

	AudioManager mAudioManager;
	/**
	 * onCreate gives this bar a range of 0 to 15 and a starting value of 5, and fills mVolumeText
	 * with the same 5, so label and bar agree before any drag.
	 */
	SeekBar mVolumeSeekBar;
	TextView mVolumeText;
	int currentVolume;
	int maxVolume;

	private Typeface typeface;
	private Typeface zwTypeface;
	/**
	 * "mustrecite" reads mustReciteInfo, "textbook" reads textBookKnowledge, and any other value
	 * reads masterClassicsInfo. Only the matching one of these three fields is assigned in
	 * onCreate; the other two stay null.
	 */
	private String reciteflag;
    private MustReciteInfo mustReciteInfo;
    private TextBookKnowledge textBookKnowledge;
    private MasterClassicsInfo masterClassicsInfo;
	
	/**
	 * UI
	 */
	private TextView contentText;
	TextView recordTimeText;
	
	private ImageView startOrContinueButton;
	private View resetButton;
	private View submitButton;
	private TextView submitText;
	private TextView transmittedDataText;
	TextView playRecordText;

	private TextView playbackTimeText;	
	
	private ImageView playOrPauseView;
	private TextView playOrPauseText;
	private PopupWindow submitPopWindow;
	private LinearLayout playerLayout;
	TextView playerCurrentTimesText;

	/**
	 * 播放录音的seekBar
	 */
	SeekBar playRecordSeekBar;
	RecyclerView mRecyclerView;
	/**
	 * backgroundMusicList holds the fetched items. initBackgroundMusicAdapter appends them,
	 * deselected, to extraBackgroundMusicList, which is the list the adapter shows and
	 * updateSelectState edits.
	 */
	List<BackgroundMusic> backgroundMusicList = new ArrayList<>();
	List<BackgroundMusic> extraBackgroundMusicList = new ArrayList<>();
	BackgroundMusicAdapter backgroundMusicAdapter;
	BackgroundMusic selectedBackgroundMusic;

	int firstclick = 0;
	long playbackTime = 0L;
	/**
	 * Values set in this class: 0 means not yet recording, 1 recording, 2 recording paused, 3
	 * recorded and ready to play, 4 playing, 5 playback paused; handleRecord moves between them.
	 */
	int state = 0;
	WenbaApplication app;
	/**
	 * recordTimer posts the progress runnable held in recordTimerTask; pauseAudioRecord removes
	 * that posting and clears the reference.
	 */
	Handler recordTimer = new Handler();
	private Runnable recordTimerTask;
	int recordState = 0;

	private com.uraroji.garage.android.lame.g mMp3Recorder;
	/**
	 * The timestamp is taken once in initView and is never reassigned. Recorder rebuilds, playback
	 * and upload therefore all resolve the same path through Mp3PathUtils.getMp3FilePath.
	 */
	private String outputFileName;

    AudioPlayer audioPlayer;
	private View playOutputRecordLayout;

	int selectedPosition = -1;
	Handler handler = new Handler(new MineReadHandlerCallback(this));

	// 播放器监听
	PlaybackListener playbackListener = new MineReadPlaybackListener(this);

	/**
	 * Each start or resume builds a new runnable and posts it after 100 ms. Keeping it in
	 * recordTimerTask lets pauseAudioRecord remove exactly this posting.
	 */
	private void startRecordTimerTask() {
		recordTimerTask = new MineReadProgressRunnable(this);
		recordTimer.postDelayed(recordTimerTask, 100);
	}

	/**
	 * 取消所有配乐的选中状态并绑定配乐列表
	 */
	static void initBackgroundMusicAdapter(MineReadActivity activity) {
		// Each item's selected flag is cleared before it is appended, so nothing shows as chosen
		// at first. With a null or empty list, the adapter is still built over
		// extraBackgroundMusicList as it stands.
		if (activity.backgroundMusicList != null && activity.backgroundMusicList.size() > 0) {
			for (int i = 0; i < activity.backgroundMusicList.size(); i++) {
				BackgroundMusic music = activity.backgroundMusicList.get(i);
				music.selected = false;
				activity.extraBackgroundMusicList.add(music);
			}
		}
		activity.backgroundMusicAdapter = new BackgroundMusicAdapter(activity.context, activity.extraBackgroundMusicList);
		activity.mRecyclerView.setAdapter(activity.backgroundMusicAdapter);
		activity.backgroundMusicAdapter.setOnBackgroundMusicItemEventListener(new MineReadMusicSelectListener(activity));
	}

	/**
	 * 回到录音完成、可播放的状态
	 */
	static void setStateReadyToPlay(MineReadActivity activity) {
		// With 3, the next press in handleRecord calls playUrl on the saved file instead of
		// touching the recorder.
		activity.state = 3;
	}

	public void getBackgroundMusicList() {
		// Returns at once; the list arrives later through the response listener.
		RequestManager.getInstance().asynGetResponse(
				new BackgroundMusicRequest(),
				new MineReadListResponseListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.must_recite_play_record_layout);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 4);

		typeface = app.getTypeface();
		zwTypeface = app.getZwTypeface();
        // Both content branches below depend on this value, so the same flag must select the extra
        // and the text.
        reciteflag = getIntent().getStringExtra("reciteflag");
        if (reciteflag.equals("mustrecite")) {
            mustReciteInfo = (MustReciteInfo) getIntent().getSerializableExtra("mustReciteInfo");
        }else if(reciteflag.equals("textbook")){
            textBookKnowledge = (TextBookKnowledge) getIntent().getSerializableExtra("textBookKnowledge");
        }else {
            masterClassicsInfo = (MasterClassicsInfo) getIntent().getSerializableExtra("masterClassicsInfo");
        }

        getBackgroundMusicList();
        contentText = (TextView) findViewById(R.id.shared_activity_content);
		contentText.setTypeface(zwTypeface);
        if (reciteflag.equals("mustrecite")) {
            contentText.setText(mustReciteInfo.getContent());
        }else if(reciteflag.equals("textbook")){
            contentText.setText(textBookKnowledge.getDescription());
        }else {
            contentText.setText(masterClassicsInfo.getContent());
        }
		mVolumeSeekBar = (SeekBar) findViewById(R.id.must_recite_play_record_volume_seekBar);
		mVolumeSeekBar.setMax(15);
		mVolumeSeekBar.setProgress(5);
		mVolumeSeekBar
				.setOnSeekBarChangeListener(new MineReadVolumeSeekBarListener(this));
		mVolumeText = (TextView) findViewById(R.id.must_recite_tv_volume_prompt);
		mVolumeText.setTypeface(typeface);
		mVolumeText.setText("配乐音量：" + 5);
        mRecyclerView = (RecyclerView) findViewById(R.id.bg_music_list);
        // One span in horizontal orientation lays the music items out as a single scrolling row.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                1, StaggeredGridLayoutManager.HORIZONTAL));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);

		// Must come after setContentView, because it looks up all the recording and player views
		// by id.
		initView();
		
		TitleNavBarView titleNavBar = (TitleNavBarView) findViewById(R.id.must_recite_data_titleNavBar);
		titleNavBar.setMessage("我来读");
		titleNavBar.setCancelButton("", R.drawable.back, new MineReadCloseListener(this));
		titleNavBar.setOkButtonVisibility(View.GONE);
	}

	/**
	 * Acts as a toggle. Tapping the selected item deselects it, and tapping another item selects
	 * it and clears the rest. Example: with [false, true, false], position 1 gives all false and
	 * position 2 gives [false, false, true]. A position outside the list clears every item.
	 */
	public void updateSelectState(int position) {
        int i;

        for (i = 0; i < extraBackgroundMusicList.size(); i++) {
            if (i == position && !extraBackgroundMusicList.get(i).selected) {
                extraBackgroundMusicList.get(i).selected = true;
            } else {
                extraBackgroundMusicList.get(i).selected = false;
            }
        }
        backgroundMusicAdapter.notifyDataSetChanged();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is stopped on every destroy, but the recorder is paused only in state 1,
		// which also cancels the pending timer task.
		audioPlayer.stop();
		if (state == 1) {
			pauseAudioRecord();
		}
	}

	public void initView() {
		// Mp3录音类赋初始值
		outputFileName = TimeFormatter.getTimestamp();
		String outputFile = outputFileName;
		mMp3Recorder = new com.uraroji.garage.android.lame.g(outputFile, 44100);

		// 录音完毕页面赋初始值
		View transmittedDataLayout = LayoutInflater.from(context).inflate(R.layout.transmitted_data_layout, null);

		/**
		 * 录音时间
		 */
		recordTimeText = (TextView) findViewById(R.id.must_recite_play_record_times_text);
		recordTimeText.setTypeface(typeface);

		/**
		 * 录音按钮
		 */
		startOrContinueButton = (ImageView) findViewById(R.id.must_recite_begin_play_record_layout);
		startOrContinueButton.setOnClickListener(this);
		playRecordText = (TextView) findViewById(R.id.must_recite_begin_play_record_text);
		playRecordText.setTypeface(typeface);
		playRecordText.setVisibility(View.VISIBLE);
		playRecordText.setText(R.string.begin_play_record);
		// 设置播放录音播放按钮

		resetButton = findViewById(R.id.must_recite_reset_play_record_btn);
		submitButton = findViewById(R.id.must_recite_submit_play_record_btn);

		resetButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		playOutputRecordLayout = findViewById(R.id.must_recite_play_transmitteddata_layout);

		playOutputRecordLayout.setOnClickListener(this);

		playOrPauseView = (ImageView) findViewById(R.id.must_recite_play_record_play_or_pause_imgview);
		playOrPauseText = (TextView) findViewById(R.id.must_recite_play_record_play_or_pause_text);
		playOrPauseText.setTypeface(typeface);
		// 设置为提交的按钮
		submitText = (TextView) findViewById(R.id.must_recite_play_record_submit_text);
		submitText.setTypeface(typeface);
		transmittedDataText = (TextView) findViewById(R.id.record_upload_txt);
		transmittedDataText.setTypeface(typeface);

		/**
		 * 播放器
		 */

		playerLayout = (LinearLayout) findViewById(R.id.must_recite_player_layout);

		playerCurrentTimesText = (TextView) findViewById(R.id.must_recite_player_current_time_text);
		playbackTimeText = (TextView) findViewById(R.id.must_recite_playback_time_text);
		playerCurrentTimesText.setTypeface(typeface);
		playbackTimeText.setTypeface(typeface);
		playRecordSeekBar = (SeekBar) findViewById(R.id.must_recite_player_seekbar);
		playRecordSeekBar.setOnSeekBarChangeListener(new MineReadSeekBarListener(this));
		// The seek bar and current-time text are handed to AudioPlayer below, which is built with
		// them.
		playRecordSeekBar.setEnabled(false);

		audioPlayer = new AudioPlayer(playRecordSeekBar,playerCurrentTimesText);
		audioPlayer.setMyPlayerCallback(new MineReadPlayerStateListener(this));


		// 设置出声录音pop布局
		submitPopWindow = new PopupWindow(transmittedDataLayout,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		submitPopWindow.setFocusable(true);

		submitPopWindow.setAnimationStyle(R.style.transmitteddata_popwindow);
		// A background drawable is set so the focusable popup can be dismissed by outside touches
		// and the back key.
		submitPopWindow.setBackgroundDrawable(new BitmapDrawable());

	}


	/**
	 * Each press moves state one step. Example: 0 → 1 (record) → 2 (pause) → 1 (resume) → 2. After
	 * submit sets 3, presses go 3 → 4 (play) → 5 (pause) → 4.
	 */
	public void handleRecord() {
		switch (state) {
		case 0:
			handler.sendEmptyMessage(2);
			mMp3Recorder.startRecord();
			startOrContinueButton.setBackgroundResource(R.drawable.record_round_red_bg);

			playRecordText.setVisibility(View.INVISIBLE);
			state = 1;
			// recordTimes is zeroed only here and in resetAudioRecord. Case 2 leaves it as is, so
			// a resumed recording keeps counting from the paused value.
			recordTimes = 0;
			startRecordTimerTask();
			break;
		case 1:
			handler.sendEmptyMessage(2);
			pauseAudioRecord();
			resetButton.setVisibility(View.VISIBLE);
			submitButton.setVisibility(View.VISIBLE);
			startOrContinueButton.setBackgroundResource(R.drawable.playrecord);

			playRecordText.setVisibility(View.VISIBLE);
			playRecordText.setText(R.string.play_record);
			state = 2;
			break;
		case 2:
			handler.sendEmptyMessage(2);
			mMp3Recorder.startRecord();
			resetButton.setVisibility(View.INVISIBLE);
			submitButton.setVisibility(View.INVISIBLE);
			startOrContinueButton.setBackgroundResource(R.drawable.record_round_red_bg);

			playRecordText.setVisibility(View.INVISIBLE);
			state = 1;
			startRecordTimerTask();
			break;
		case 3:
            // Playback starts from the saved file. The play and pause icons are then swapped on
            // playRecordText rather than on the round button.
            audioPlayer.playUrl(Mp3PathUtils.getMp3FilePath(outputFileName));
			playRecordText.setBackgroundResource(R.drawable.puase);
			state = 4;
			break;
		case 4:
			audioPlayer.pause();

			playRecordText.setBackgroundResource(R.drawable.play);
			state = 5;
			break;
		case 5:
			audioPlayer.play();
			playRecordText.setBackgroundResource(R.drawable.puase);
			state = 4;
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {// 判断是哪个按钮被点击

		switch (v.getId()) {
		case R.id.must_recite_begin_play_record_layout:
			handleRecord();
			break;

		case R.id.must_recite_reset_play_record_btn:

			resetAudioRecord();
			break;

		case R.id.must_recite_submit_play_record_btn:
			stopAudioRecord();
			break;
		case R.id.must_recite_play_transmitteddata_layout:
			 // The third argument is always "2". The fourth follows the content kind: "2" for
			 // mustrecite, "1" for textbook, "3" otherwise. The id comes from whichever content
			 // field onCreate filled.
			 UploadVoiceRequest request ;
			if(reciteflag.equals("mustrecite")){
				request = new UploadVoiceRequest(
				app.user.getId(), mustReciteInfo.getId(), "2",
				"2", Mp3PathUtils
						.getMp3FilePath(outputFileName));
			}else if(reciteflag.equals("textbook")){
				  request = new UploadVoiceRequest(
					app.user.getId(), textBookKnowledge.getId(), "2",
					"1", Mp3PathUtils
							.getMp3FilePath(outputFileName));
			}else{
                request = new UploadVoiceRequest(
                        app.user.getId(), masterClassicsInfo.getId(), "2",
                        "3", Mp3PathUtils
                        .getMp3FilePath(outputFileName));
            }

			// The upload runs asynchronously; its outcome is handled only by this listener.
			MineReadUploadResponseListener listener = new MineReadUploadResponseListener(this);
			RequestManager.getInstance().asynGetResponse(request, listener);

			break;

		default:
			break;

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {

		case 0:

			// A result of 1 on request 0 is passed straight up with its position, accuracy rate
			// and content, and this screen closes. Any other result leaves it open.
			if (resultCode == 1) {
				Intent intent = new Intent();
				intent.putExtra("position", data.getIntExtra("position", -1));
				intent.putExtra("accuracyrate",
						data.getIntExtra("accuracyrate", 0));
				intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
				intent.putExtra("reciteOrtest", data.getStringExtra("reciteOrtest"));
				setResult(1, intent);
				finish();
			}
			break;

		default:
			break;
		}
	}

	@SuppressLint("NewApi")
	public void resetAudioRecord() {
        // The music player is released and nulled so that onPause and later resets see no player.
        // Order matters here: stop playback, then pauseAudioRecord (cancels the timer), then
        // reRecord, and only then replace mMp3Recorder.
        if(recorder.mediaPlayer!=null){
            recorder.mediaPlayer.stop();
            recorder.mediaPlayer.release();
            recorder.mediaPlayer=null;}
		audioPlayer.stop();
		pauseAudioRecord();
		// reRecord runs on the old recorder before it is replaced.
		mMp3Recorder.reRecord();
		// 重新初始化参数

		mMp3Recorder = new com.uraroji.garage.android.lame.g(outputFileName, 44100);
		state = 0;

		recordTimes = 0;

		recordTimeText.setText(TimeFormatter
				.convertMilliSecondToMinute2(recordTimes));
		playRecordText.setText(R.string.begin_play_record);
		// Removes the play or pause icon left by stopAudioRecord or handleRecord, so only the
		// start text shows.
		playRecordText.setBackground(null);
		playRecordText.setVisibility(View.VISIBLE);

		playerLayout.setVisibility(View.GONE);
		recordTimeText.setVisibility(View.VISIBLE);
		playOutputRecordLayout.setVisibility(View.GONE);
		playOrPauseView.setImageResource(R.drawable.play_selector);
		playOrPauseText.setText(R.string.record_navigation);
		startOrContinueButton.setBackgroundResource(R.drawable.playrecord);
		resetButton.setVisibility(View.INVISIBLE);
		submitButton.setVisibility(View.INVISIBLE);

	}

	@Override
	protected void onPause() {
        // Only a player that is actually playing is released here; a paused one is left for
        // resetAudioRecord.
        if(recorder.mediaPlayer!=null&&recorder.mediaPlayer.isPlaying()){
            recorder.mediaPlayer.stop();
            recorder.mediaPlayer.release();
            recorder.mediaPlayer=null;}
		super.onPause();
	}

	/**
	 * Calling this with no pending task still calls pauseRecord but skips the removal, so repeated
	 * calls are harmless to the timer.
	 */
	public void pauseAudioRecord() {

		mMp3Recorder.pauseRecord();
		if (recordTimer != null && recordTimerTask != null) {
			recordTimer.removeCallbacks(recordTimerTask);
			recordTimerTask = null;
		}

	}

	/**
	 * Bound to the submit button: it ends recording and shows the player and upload layout, while
	 * the upload itself waits for a click on that layout.
	 */
	public void stopAudioRecord() {

		// 停止录音
		pauseAudioRecord();

		// Pausing first cancels the timer task, so recordTimes stops changing before it is shown
		// as the total length.
		mMp3Recorder.stopRecord();

		state = 3;

		playerLayout.setVisibility(View.VISIBLE);
		playbackTimeText.setText(TimeFormatter
				.convertMilliSecondToMinute2(recordTimes));
		recordTimeText.setVisibility(View.GONE);
		resetButton.setVisibility(View.VISIBLE);
		submitButton.setVisibility(View.GONE);
		playRecordText.setVisibility(View.VISIBLE);
		playOutputRecordLayout.setVisibility(View.VISIBLE);
		playRecordSeekBar.setProgress(0);
		playerCurrentTimesText.setText("00:00");
		startOrContinueButton.setBackgroundResource(R.drawable.playrecord);
		// The text is cleared because the play icon set next takes its place on the same view.
		playRecordText.setText(null);
		playRecordText.setBackgroundResource(R.drawable.play);
	}

}
