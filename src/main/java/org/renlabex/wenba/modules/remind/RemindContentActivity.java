/*
 * Shows a remind item (name, author, text with spaces removed and up to three stage scores), reads
 * it aloud with an iFlytek SpeechSynthesizer, and starts a recitation in RemindIatActivity. For
 * recite types other than "2", onResume posts timerTask on a handler against a maximum of 120 or
 * the look-again time returned by the recitation. onPause destroys the synthesizer and resets
 * timer, progress and animation, and onResume creates a fresh synthesizer. Listener and timer
 * classes receive this activity and work through its package fields (progress, useTime,
 * synthesizer, animImage). startRecite uses request code 0, which onActivityResult reads back to
 * update useTime and lookAgainTime.
 */
package org.renlabex.wenba.modules.remind;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import java.io.Serializable;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RemindInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.recite2.CircularSeekBar;

public class RemindContentActivity extends BaseActivity {
	private TitleTabNavBarView titleBar;
	private MainActivity mainActivity;
	TextView timeView;
	ImageView firstImage;
	Typeface typeface;
	String voiceName = "xiaoyan";
	int speed = 0;
	int pitch = 0;
	String engineType = "cloud";
	/**
	 * Timer progress; starts at 1 and is reset to 1 in every onPause.
	 */
	int progress = 1;
	/**
	 * Progress bar maximum; onResume sets it to lookAgainTime when that is non-zero, else 120.
	 */
	int maxTime = 120;
	int useTime = 0;
	/**
	 * Set from the recitation's "lookagaintime" result; 0 means the default maximum.
	 */
	private int lookAgainTime = 0;
	ImageView animImage;
	LinearLayout scoreLayout;
	CircularSeekBar progressBar;
	private ImageButton backButton;
	private ImageButton speakButton;
	private ImageButton playButton;
	private ImageButton pauseButton;
	private ImageButton nextButton;
	/**
	 * Posted on handler one second after onResume and removed in onPause and before each new post.
	 */
	Runnable timerTask = new ReciteTimerRunnable(this);
	private TextView authorView;
	protected WenbaApplication app;
	private TextView itemNameView;
	private TextView thirdScoreView;
	private TextView secondScoreView;
	private TextView firstScoreView;
	TextView contentView;
	private RelativeLayout controlLayout;
	public String defaultScore = "0";
	private InitListener initListener = new SynthesizerInitListener(this);
	LinearLayout buttonLayout;
	public SpeechSynthesizer synthesizer;
	private TipDialog detailDialog;
	private LinearLayout reviewLayout;
	List<RemindInfo> remindInfos;
	int position;
	/**
	 * Item shown on screen; read from the intent in onCreate and required non-null, because
	 * onCreate and init dereference it.
	 */
	RemindInfo remindInfo;

	SynthesizerListener synthesizerListener = new ReadSynthesizerListener(this);

	Handler handler = new Handler(new TimerHandlerCallback(this));

	// 进入背诵界面，带上已用时间
	static void startRecite(RemindContentActivity activity) {
		Intent intent = new Intent(activity.context, RemindIatActivity.class);
		intent.putExtra("position", activity.position);
		intent.putExtra("remindInfos", (Serializable) activity.remindInfos);
		intent.putExtra("remindInfo", activity.remindInfo);
		// Elapsed time is the returned total plus current progress; for example, useTime 30 and
		// progress 15 send 45.
		intent.putExtra("useTime", activity.useTime + activity.progress);
		// Request code 0 matches the only case onActivityResult handles.
		activity.startActivityForResult(intent, 0);
	}

	// 语音合成参数设置
	static void setParam(RemindContentActivity activity) {
		// Clears earlier parameters before setting new ones. The voice name is applied only to the
		// cloud engine, and stream type 3 is Android's music stream.
		activity.synthesizer.setParameter("params", null);
		if (activity.engineType.equals("cloud")) {
			activity.synthesizer.setParameter("engine_type", "cloud");
			activity.synthesizer.setParameter("voice_name", activity.voiceName);
		} else {
			activity.synthesizer.setParameter("engine_type", "local");
			activity.synthesizer.setParameter("voice_name", "");
		}
		activity.synthesizer.setParameter("speed", "50");
		activity.synthesizer.setParameter("pitch", "50");
		activity.synthesizer.setParameter("volume", "50");
		activity.synthesizer.setParameter("stream_type", "3");
		activity.synthesizer.setParameter("request_audio_focus", "true");
	}

	public void init() {
		itemNameView.setText(remindInfo.getItemName());
		authorView.setText(remindInfo.getAuthor());
		// Removes only ASCII spaces; other whitespace stays in the displayed text.
		contentView.setText(remindInfo.getDescription().replaceAll(" ", ""));
		contentView.setTypeface(typeface);
		contentView.setTextSize(24);
		// A recorded score shows as a percentage with the coloured icon and a listener that opens
		// its detail dialog. An empty score shows a placeholder character on the grey icon and
		// gets no listener here.
		if (!TextUtils.isEmpty(remindInfo.getFirstScore())) {
			firstScoreView.setText(remindInfo.getFirstScore() + "%");
			firstScoreView.setBackgroundResource(R.drawable.icon_cesuccess);
			firstScoreView.setOnClickListener(new FirstScoreClickListener(this));
		} else {
			firstScoreView.setText("初");
			firstScoreView.setBackgroundResource(R.drawable.icon_cesuccess_gray);
		}
		if (!TextUtils.isEmpty(remindInfo.getSecondScore())) {
			secondScoreView.setText(remindInfo.getSecondScore() + "%");
			secondScoreView.setBackgroundResource(R.drawable.icon_cesuccess);
			secondScoreView.setOnClickListener(new SecondScoreClickListener(this)); 
		} else {
			secondScoreView.setText("复");
			secondScoreView.setBackgroundResource(R.drawable.icon_cesuccess_gray);
		}
		if (!TextUtils.isEmpty(remindInfo.getThirdScore())) {
			thirdScoreView.setText(remindInfo.getThirdScore() + "%");
			thirdScoreView.setBackgroundResource(R.drawable.icon_cesuccess);
			thirdScoreView.setOnClickListener(new ThirdScoreClickListener(this)); 
		} else {
			thirdScoreView.setText("巩");
			thirdScoreView.setBackgroundResource(R.drawable.icon_cesuccess_gray);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0: 
			if (data != null) {
				// The returned time replaces useTime instead of adding to it; null data leaves
				// both fields unchanged.
				int useTimeValue = data.getIntExtra("useTime", 0);
				int lookAgainValue = data.getIntExtra("lookagaintime", 0);
				useTime = useTimeValue;
				lookAgainTime = lookAgainValue;
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must precede setContentView, because requesting a window feature after content is set
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.remind_content);

		app = (WenbaApplication) context.getApplicationContext();
		mainActivity = app.mainActivity;
		typeface = app.getTypeface();

		remindInfo = (RemindInfo) getIntent().getSerializableExtra("remindInfo");
		position = getIntent().getIntExtra("position", 0);
		remindInfos = (List<RemindInfo>) getIntent().getSerializableExtra("mRemindInfos");

		titleBar = (TitleTabNavBarView) findViewById(R.id.titlebar);
		titleBar.findViewById(R.id.cancel_btn).setVisibility(View.VISIBLE);
		// Types 1 to 3 pick the title; any other type keeps the layout's default title.
		if (remindInfo.getReciteType().equals("1")) {
			titleBar.setTitleValue("记忆闯关");
		} else if (remindInfo.getReciteType().equals("2")) {
			titleBar.setTitleValue("背诵课本");
		} else if (remindInfo.getReciteType().equals("3")) {
			titleBar.setTitleValue("膜拜文霸");
		}

		titleBar.setCancelOnClickListener(new RemindCancelClickListener(this));
		titleBar.setUserPicOnCLickListener(new RemindUserPicClickListener(this));
		titleBar.setSystemMialOnClickListener(new RemindSystemMailClickListener(this));
		titleBar.setAddWenBeiOnClickListener(new RemindAddWenBeiClickListener(this));
		titleBar.setHomeOnCLickListener(new RemindHomeClickListener(this));

		// 初始化语音
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		engineType = "cloud";
		synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);

		timeView = (TextView) findViewById(R.id.time);
		backButton = (ImageButton) findViewById(R.id.back);
		speakButton = (ImageButton) findViewById(R.id.speak);
		playButton = (ImageButton) findViewById(R.id.playbtn);
		pauseButton = (ImageButton) findViewById(R.id.stopbtn);
		nextButton = (ImageButton) findViewById(R.id.next);
		contentView = (TextView) findViewById(R.id.iat_text);
		firstImage = (ImageView) findViewById(R.id.first);
		contentView.setMovementMethod(new ScrollingMovementMethod());
		buttonLayout = (LinearLayout) findViewById(R.id.btn);
		scoreLayout = (LinearLayout) findViewById(R.id.socrelayout);
		itemNameView = (TextView) findViewById(R.id.itemname);
		authorView = (TextView) findViewById(R.id.author);
		firstScoreView = (TextView) findViewById(R.id.firstsocre);
		secondScoreView = (TextView) findViewById(R.id.secondsocre);
		thirdScoreView = (TextView) findViewById(R.id.thirdsocre);
		reviewLayout = (LinearLayout) findViewById(R.id.reviewlayout);

		controlLayout = (RelativeLayout) findViewById(R.id.controlBtnLayout);
		// Type "2" hides playback controls and the timer label and shows the review layout.
		// onResume also skips the timer for this type.
		if (remindInfo.getReciteType().equals("2")) {
			controlLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.VISIBLE);
			timeView.setVisibility(View.GONE);
		} else {
			controlLayout.setVisibility(View.VISIBLE);
			reviewLayout.setVisibility(View.GONE);
			timeView.setVisibility(View.VISIBLE);
		}

		init();

		playButton.setOnClickListener(new PlayClickListener(this));

		pauseButton.setOnClickListener(new PauseClickListener(this));

		speakButton.setOnClickListener(new SpeakClickListener(this));

		nextButton.setOnClickListener(new NextClickListener(this));

		backButton.setOnClickListener(new BackClickListener(this));

	}

	/**
	 * One TipDialog is created and reused. Types "1" to "3" fill it with that stage's score, the
	 * original text and the recited text; any other type shows whatever was set last.
	 */
	public void showDialog(String type) {
		if (detailDialog == null) {
			detailDialog = new TipDialog(context, R.style.ConfirmDialog).setCancelButton("", -1, new DetailDialogCancelListener(this));
			detailDialog.getWindow().setWindowAnimations(R.style.CommonPopupAnimation);
		}

		if (type.equals("1")) {
			detailDialog.setTitle(-1, remindInfo.getItemName() + "初记明细");
			detailDialog.setTopMessage("准确率：" + remindInfo.getFirstScore() + "%").setMessage("原文内容：" + remindInfo.getDescription()).setBottomMessage("背诵内容：" + remindInfo.getFirstContent());
		} else if (type.equals("2")) {
			detailDialog.setTitle(-1, remindInfo.getItemName() + "复习明细");
			detailDialog.setTopMessage("准确率：" + remindInfo.getSecondScore() + "%").setMessage("原文内容：" + remindInfo.getDescription()).setBottomMessage("背诵内容：" + remindInfo.getSecondContent());
		} else if (type.equals("3")) {
			detailDialog.setTitle(-1, remindInfo.getItemName() + "巩固明细");
			detailDialog.setTopMessage("准确率：" + remindInfo.getThirdScore() + "%").setMessage("原文内容：" + remindInfo.getDescription()).setBottomMessage("背诵内容：" + remindInfo.getThirdContent());
		}
		detailDialog.show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops and destroys the synthesizer; onResume creates a new one. Then resets the play
		// animation, removes pending timer ticks and returns progress and the label to their start
		// values.
		synthesizer.stopSpeaking();
		synthesizer.destroy();
		resetImageView();
		handler.removeCallbacks(timerTask);
		progress = 1;
		// progressBar is assigned in onResume, which always runs before onPause.
		progressBar.setProgress(progress);
		timeView.setText("00:00");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Replaces the synthesizer destroyed in the last onPause.
		synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
		if (lookAgainTime != 0) { 
			maxTime =  lookAgainTime;
		} else {  
			maxTime = 120;
		}
		// Removes any pending tick so that a resume never leaves two timer chains running.
		handler.removeCallbacks(timerTask);
		progressBar = (CircularSeekBar) findViewById(R.id.progress);
		progressBar.setMax(maxTime);
		if (!remindInfo.getReciteType().equals("2")) {
			handler.postDelayed(timerTask, 1000);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Does nothing until animImage has been set. Otherwise it stops the frame animation, shows its
	 * first frame, clears the foreground image and reloads the background animation, whose current
	 * background must be an AnimationDrawable for the cast to succeed.
	 */
	public void resetImageView() {
		if (animImage != null) {
			AnimationDrawable drawable = (AnimationDrawable) animImage.getBackground();
			drawable.stop();
			drawable.selectDrawable(0);
			animImage.setImageDrawable(null);
			animImage.setBackgroundResource(R.anim.anim_play_record_rbjj);
		}
	}

}
