/*
 * Shows one extracurricular knowledge item taken from the launching Intent, reads it aloud through
 * a speech synthesizer, and lets the user record and replay their own recitation in a bottom
 * popup. The popup looks up any saved recording for the item and, when one exists, prepares a
 * recorder with its file and duration. A freshly finished recording (onRecordFinished) goes
 * through the same showRecordControls path. Button, handler and synthesizer callbacks are separate
 * listener objects that each receive this activity. onPause stops synthesis and playback and
 * resets the speaker animation, and onDestroy releases the synthesizer.
 */
package org.renlabex.wenba.modules.remind.rbjj;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.entitys.ExtracurricularRecord;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.recite2.ExtracurricularRecordHelper;
import org.renlabex.wenba.modules.base.recorder.VoiceRecorder;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 背诵内容页
 */
public class RemindRbjjReciteContentActivity extends BaseRecordActivity {
	/** 录音文件路径 */
	String recordFile;
	/** 正要背诵的课外知识 */
	ExtracurricularKnowledge knowledge;
	/**
	 * Shows the knowledge description in a font loaded from the assets folder in onCreate, not the
	 * shared application typeface.
	 */
	TextView descriptionText;
	/** 条目位置 */
	int recitePosition;
	/** 录音控件 */
	TextView recordButton;
	/** 播放控件 */
	ImageView speakerImage;
	/** 录音器 */
	VoiceRecorder recorder;
	/** 重放按钮 */
	TextView replayButton;
	/** 动画背景view */
	ImageView animationView;
	/** 语音合成对象 */
	public SpeechSynthesizer speechSynthesizer;
	/** 内容容器 */
	private LinearLayout topLayout;
	/** 底部按钮容器 */
	private LinearLayout bottomLayout;
	/** 原文内容 */
	private TextView contentText;
	/** 录音记录 */
	ExtracurricularRecord record;
	/** 字体 */
	Typeface typeface;
	/** 发音按钮 */
	private ImageButton speakButton;
	/** 标题 */
	private String wenbaName;
	/** 文吧Id */
	String wenbaId;
	/** 属性：合成发音人 */
	String voiceName = "xiaoyan";
	/**
	 * Bound only in showRecordPopup, like recordButton and replayButton, so the show/hide control
	 * methods need the popup to have been opened first.
	 */
	TextView hintText;
	int retryCount = 0;
	int attemptCount = 0;
	/** 下一条按钮 */
	private TextView nextButton;
	private TextView recitationButton, testButton, scoreButton;
	/** 语音引擎类型：cloud:在线合成; local:本地合成 */
	String engineType = "cloud";
	/**
	 * Duration copied from the recorder each time controls are shown; zeroed by resetSampleLength.
	 */
	int sampleLength = 0;
	/** 窗口管理器 */
	WindowManager windowManager;
	/** 覆盖层view */
	View overlayView;

	/** Handler主线程对象 */
	Handler handler = new Handler(new ReciteContentHandlerCallback(this));

	/** 初始化监听器 */
	private InitListener initListener = new ReciteContentInitListener(this);

	/** 显示录音操作按钮 */
	final void showRecordControls(VoiceRecorder recorder2) {
		// Precondition: showRecordPopup must already have bound these views, since they are
		// assigned nowhere else.
		recordButton.setVisibility(View.VISIBLE);
		replayButton.setVisibility(View.VISIBLE);
		hintText.setText("按住\n重来");
		// Listeners are rebuilt on each call so that replay and re-record act on the recorder
		// passed in, which may be a new one after each recording.
		replayButton.setOnClickListener(new ReciteContentReplayClickListener(this, recorder2));
		recordButton.setOnClickListener(new ReciteContentRecordClickListener(this, recorder2));
		/** 录制时长 */
		sampleLength = recorder2.sampleLength();

		// Both checks are needed because the overlay may never have been created; when it exists
		// it is hidden whenever controls change.
		if (windowManager != null && overlayView != null) {
			overlayView.setVisibility(View.GONE);
		}
	}

	/** 清空录制时长 */
	void resetSampleLength() {
		sampleLength = 0;
	}

	/** 隐藏录音操作按钮 */
	void hideRecordControls() {
		recordButton.setVisibility(View.INVISIBLE);
		replayButton.setVisibility(View.INVISIBLE);
		if (windowManager != null && overlayView != null) {
			overlayView.setVisibility(View.GONE);
		}
	}

	/** 设置语音合成参数 */
	void setParam() {
		// Clears the synthesizer's previous parameter set so that only the values below apply.
		speechSynthesizer.setParameter("params", null);
		// onCreate sets engineType to "cloud", so the voiceName branch is taken; the local branch
		// passes an empty voice name.
		if (engineType.equals("cloud")) {
			speechSynthesizer.setParameter("engine_type", "cloud");
			speechSynthesizer.setParameter("voice_name", voiceName);
		} else {
			speechSynthesizer.setParameter("engine_type", "local");
			speechSynthesizer.setParameter("voice_name", "");
		}
		speechSynthesizer.setParameter("speed", "50");
		speechSynthesizer.setParameter("pitch", "50");
		speechSynthesizer.setParameter("volume", "50");
		speechSynthesizer.setParameter("stream_type", "3");
		speechSynthesizer.setParameter("request_audio_focus", "true");
	}

	/** 弹出录音窗口 */
	void showRecordPopup() {
		// A fresh layout is inflated on every call and the control fields are rebound to it, so
		// they always point at the newest popup.
		View view = LayoutInflater.from(context).inflate(R.layout.popup_record, null);
		hintText = (TextView) view.findViewById(R.id.tv_record_hint);
		replayButton = (TextView) view.findViewById(R.id.tv_record_replay);
		recordButton = (TextView) view.findViewById(R.id.tv_record_button);
		hintText.setTypeface(typeface);
		replayButton.setTypeface(typeface);
		recordButton.setTypeface(typeface);
		// Looks up the saved record by knowledge id; if one exists, a recorder is prepared with
		// its stored duration and file path, so replay works without recording again.
		record = ExtracurricularRecordHelper.getInstance(context).getExtracurricularRecord(knowledge.getId());
		if (record != null) {
			// 已有录音记录
			hintText.setText("按住\n重来");
			recordButton.setVisibility(View.VISIBLE);
			replayButton.setVisibility(View.VISIBLE);
			recorder = new VoiceRecorder();
			recorder.setOnStateChangedListener(this);
			recorder.setSampleLength(record.getVoicerecordtime());
			recordFile = record.getRecordaddress();
			showRecordControls(recorder);
		} else {
			// No saved recording: a blank record is kept and the controls stay hidden until
			// onRecordFinished shows them.
			record = new ExtracurricularRecord();
			recordButton.setVisibility(View.INVISIBLE);
			replayButton.setVisibility(View.INVISIBLE);
		}
		customDialogView(hintText);
		PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setOnDismissListener(new ReciteContentPopupDismissListener(this));
		window.setFocusable(true);
		window.setOutsideTouchable(true);
		// A background drawable combined with outside-touchable lets a touch outside the popup
		// dismiss it.
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setAnimationStyle(R.style.popup_animation);
		// Full width, anchored to the bottom of the decor view.
		window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}

	/** 子页面返回结果 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		/** 返回条目界面 */
		case 0:
			// Only result code 1 on request 0 is forwarded: the child's position (default -1),
			// accuracyrate (default 0), reciteContent and reciteOrtest are copied, tagged
			// "rbjjFlag", and this page finishes so the caller receives code 1 as well. Other
			// codes leave this page open.
			if (resultCode == 1) {
				Intent intent = new Intent();
				intent.putExtra("position",
						data.getIntExtra("position", -1));
				intent.putExtra("accuracyrate",
						data.getIntExtra("accuracyrate", 0));
				intent.putExtra("reciteContent",
						data.getStringExtra("reciteContent"));
				intent.putExtra("reciteOrtest",
						data.getStringExtra("reciteOrtest"));
				intent.putExtra("viewFlag", "rbjjFlag");
				setResult(1, intent);
				finish();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onRecordFinished(VoiceRecorder recorder) {
		// Keeps the new file path; showRecordControls then copies its duration and rebinds the
		// buttons to this recorder.
		recordFile = recorder.getRecorderFile();
		showRecordControls(recorder);
	}

	/** 播放完成时 */
	@Override
	public void onCompletion() {
		super.onCompletion();
		resetImageView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_extracurricular_detail);
		typeface = application.getTypeface();
		application.setBar(this);
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

		knowledge = (ExtracurricularKnowledge) getIntent()
				.getSerializableExtra("extracurricularKnowledge");
		// -1 when the caller passed no position; this value is echoed back on the back key.
		recitePosition = getIntent().getIntExtra("position", -1);
		wenbaName = getIntent().getStringExtra("wenbaname");
		wenbaId = getIntent().getStringExtra("wenbaid");
		topLayout = (LinearLayout) findViewById(R.id.ll_extra_content_lead);
		// Alpha 180 out of 255 makes both panel backgrounds partly transparent.
		topLayout.getBackground().setAlpha(180);
		bottomLayout = (LinearLayout) findViewById(R.id.ll_extra_detail_bottom);
		bottomLayout.getBackground().setAlpha(180);
		speakerImage = (ImageView) findViewById(R.id.iv_speaker_audio);
		speakButton = (ImageButton) findViewById(R.id.imbtn_speaker_extracurricular);
		Typeface mSemiboldTf = Typeface.createFromAsset(context.getAssets(),
				"fonts/fzktjw.ttf");
		descriptionText = (TextView) findViewById(R.id.tv_title_description);
		descriptionText.setTypeface(mSemiboldTf);
		contentText = (TextView) findViewById(R.id.tv_extra_content);
		recitationButton = (TextView) findViewById(R.id.tv_recitation_extra);
		testButton = (TextView) findViewById(R.id.tv_test_extra);
		scoreButton = (TextView) findViewById(R.id.tv_score);
		nextButton = (TextView) findViewById(R.id.tv_next);
		nextButton.setTypeface(typeface);
		/** 讯飞语音初始化 */
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		engineType = "cloud";
		speechSynthesizer = SpeechSynthesizer.createSynthesizer(context,initListener);
		// 成绩按钮点击事件
		scoreButton.setOnClickListener(new ReciteContentScoreClickListener(this));
		// 测验按钮点击事件
		testButton.setOnClickListener(new ReciteContentTestClickListener(this));
		// 背诵按钮点击事件
		recitationButton.setOnClickListener(new ReciteContentRecitationClickListener(this));
		//朗读按钮
		speakButton.setOnClickListener(new ReciteContentSpeakClickListener(this));
		// 下一条点击事件
		nextButton.setOnClickListener(new ReciteContentNextClickListener(this));
		// TitleBar
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.remind_title_navbar);
		titleBar.setMessage(wenbaName);
		titleBar.setCancelButton("", R.drawable.back, new ReciteContentBackClickListener(this));
		// 隐藏右按钮
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		/** 关联数据 */
		descriptionText.setText(knowledge.getDescription());
		contentText.setText(knowledge.getContent());
		// The score button is hidden only when both the recite score and the test score are null
		// or empty.
		if (TextUtils.isEmpty(knowledge.getReciteScore()) && TextUtils.isEmpty(knowledge.getTestScore())) {
			scoreButton.setVisibility(View.GONE);
		} else {
			scoreButton.setVisibility(View.VISIBLE);
		}
		// 设置字体样式
		recitationButton.setTypeface(typeface);
		testButton.setTypeface(typeface);
		scoreButton.setTypeface(typeface);
		contentText.setTypeface(typeface);
	}

	/** 退出页面时 */
	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (windowManager != null && overlayView != null) {
			try {
				// Wrapped in try because removing a view that is not attached throws; the
				// exception is only logged.
				windowManager.removeViewImmediate(overlayView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 播放失败时 */
	@Override
	public void onError(int type) {
		super.onError(type);
		resetImageView();
	}

	/** 页面回退事件监听 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		switch (keyCode) {
		// Back returns result 0 with the item position and the "rbjjFlag" tag, finishes, and
		// consumes the key. All other keys go to the default handling.
		case KeyEvent.KEYCODE_BACK:
			// 返回结果参数
			Intent intent = new Intent();
			intent.putExtra("position", recitePosition);
			/** 标志：背诵 */
			intent.putExtra("viewFlag", "rbjjFlag");
			setResult(0, intent);
			RemindRbjjReciteContentActivity.this.finish();
			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
			break;
		}
		return flag;
	}

	@Override
	protected void onPause() {
		// Stops any synthesized speech that is still playing.
		if (speechSynthesizer.isSpeaking()) {
			speechSynthesizer.stopSpeaking();
		}
		if ((recorder != null) && (recorder.mediaPlayer != null)) {
			// Only a player that is currently playing is stopped and released. The field is then
			// nulled so the released player is not reused.
			if (recorder.mediaPlayer.isPlaying()) {
				recorder.mediaPlayer.stop();
				recorder.mediaPlayer.release();
				recorder.mediaPlayer = null;
			}
		}
		resetImageView();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The synthesizer is destroyed before the base teardown.
		speechSynthesizer.destroy();
		super.onDestroy();
	}

	/**
	 * 语音合成监听器
	 */
	SynthesizerListener synthesizerListener = new ReciteContentSynthesizerListener(this);

	/** 重设图片样式 */
	public void resetImageView() {
		// Does nothing until animationView is set. Otherwise its background must be an
		// AnimationDrawable: it is stopped, rewound to frame 0, and replaced by the
		// R.anim.play_last background.
		if (animationView != null) {
			AnimationDrawable anim = (AnimationDrawable) animationView
					.getBackground();
			anim.stop();
			anim.selectDrawable(0);
			animationView.setImageDrawable(null);
			animationView.setBackgroundResource(R.anim.play_last);
		}
	}
}
