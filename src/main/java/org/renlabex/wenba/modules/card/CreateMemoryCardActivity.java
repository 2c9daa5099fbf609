/*
 * A form screen for a memory card with four text fields and an optional voice recording, built on
 * BaseRecordActivity, which drives the recorder and calls back into this class. When a recording
 * finishes, onRecordComplete stores the file path, swaps the record button for a result panel, and
 * attaches playback and re-record listeners bound to that recorder. The playback-finish and error
 * callbacks both rewind the frame animation. Static helpers let the listener and watcher objects
 * validate input and reset the recording state, posting prompt messages through the shared
 * handler. A popup view, if one has been set, is hidden after recording and removed from the
 * WindowManager when the activity is detached.
 */
package org.renlabex.wenba.modules.card;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.recorder.BaseRecordActivity;
import org.renlabex.wenba.modules.base.recorder.VoiceRecorder;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 
 * @description：创建记忆卡片界面
 */
public class CreateMemoryCardActivity extends BaseRecordActivity {

	EditText authorInput;
	EditText sourceInput;
	EditText titleInput;
	EditText contentInput;

	TextView counterText;
	TextView tipText;

	private Button submitButton;
	TextView recordingView;
	private TextView reRecordText;
	private ViewGroup playbackContainer;
	View recordingPanel;
	private TextView durationText;
	ImageView animationView;

	/**
	 * The window manager is fetched in onCreate; popupView is set elsewhere, which is why every
	 * use checks both for null.
	 */
	WindowManager windowManager;
	View popupView; // 管理弹出框的
	/**
	 * The recording length in seconds, updated only when a sample is longer than one second.
	 */
	int recordLength;

	private LinearLayout formLayout;
	Handler handler = new Handler(new MemoryCardHandlerCallback(this));

	/**
	 * The path of the last finished recording, replaced on each completion.
	 */
	String recordFile;

	protected WenbaApplication application;
	private MainActivity mainActivity;
	private TitleNavBarView titleBar;

	static void resetRecordLength(CreateMemoryCardActivity activity) {
		activity.recordLength = 0;
	}

	/** 隐藏录音结果面板，重新显示录音按钮 */
	static void resetRecordView(CreateMemoryCardActivity activity) {
		// This reverses the view swap made in onRecordComplete, so the user can record again.
		activity.recordingPanel.setVisibility(View.GONE);
		activity.recordingView.setVisibility(View.VISIBLE);
		if (activity.windowManager != null && activity.popupView != null) {
			activity.popupView.setVisibility(View.GONE);
		}
	}

	/** 检查必填项，缺少时发送提示消息 */
	static boolean checkInput(CreateMemoryCardActivity activity) {
		boolean valid = false;
		// Checks run in a fixed order (author, source, title, content), and only the first empty
		// field is reported. For example, a filled author with a blank source posts only the
		// source prompt.
		if (TextUtils.isEmpty(activity.authorInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入作者名"));
		} else if (TextUtils.isEmpty(activity.sourceInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入出处"));
		} else if (TextUtils.isEmpty(activity.titleInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入卡片标题"));
		} else if (TextUtils.isEmpty(activity.contentInput.getText().toString().trim())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "请输入内容卡片标题"));
		} else {
			valid = true;
		}
		return valid;
	}

	/** 控件初始化 */
	public void init() {
		formLayout = (LinearLayout) findViewById(R.id.scroll_layout);
		// Drawable alpha runs from 0 to 255, so 124 makes the backgrounds roughly half
		// transparent.
		formLayout.getBackground().setAlpha(124);
		authorInput = (EditText) findViewById(R.id.title_card_author);
		authorInput.getBackground().setAlpha(124);
		sourceInput = (EditText) findViewById(R.id.source_input);
		sourceInput.getBackground().setAlpha(124);
		titleInput = (EditText) findViewById(R.id.title_input);
		titleInput.getBackground().setAlpha(124);
		contentInput = (EditText) findViewById(R.id.content_input);
		contentInput.getBackground().setAlpha(124);
		tipText = (TextView) findViewById(R.id.tip);
		counterText = (TextView) findViewById(R.id.counter_text);
		submitButton = (Button) findViewById(R.id.submit_button);

		recordingView = (TextView) findViewById(R.id.recording_input_view);
		recordingPanel = findViewById(R.id.recording_panel);
		durationText = (TextView) findViewById(R.id.recording_duration);
		animationView = (ImageView) findViewById(R.id.playback);
		reRecordText = (TextView) findViewById(R.id.re_record);
		// This runs last in init because it needs recordingView, which is found just above.
		customDialogView(recordingView);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_memory_card);
		application = (WenbaApplication) context.getApplicationContext();
		mainActivity = application.mainActivity;

		// The window manager is fetched before init so that it is available for popup handling
		// from the start.
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

		titleBar = (TitleNavBarView) findViewById(R.id.titlebar_id);
		titleBar.setMessage("创建记忆卡片");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back_click_selector, new MemoryCardCancelListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		init();
		// The listeners are attached only after init, because the views are null until init finds
		// them.
		submitButton.setOnClickListener(new MemoryCardSubmitListener(this));

		formLayout.setOnClickListener(new FormLayoutClickListener(this));
		titleInput.addTextChangedListener(new TitleTextWatcher(this));
		contentInput.addTextChangedListener(new ContentTextWatcher(this));
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * 完成录音
	 */
	@Override
	protected final void onRecordComplete(VoiceRecorder recorder) {
		recordFile = recorder.getRecorderFile();
		ToastHelper.getHandlerToastUI(context, recorder.getRecorderFile());
		recordingView.setVisibility(View.GONE);
		recordingPanel.setVisibility(View.VISIBLE);
		// The container is looked up and its listeners replaced on every completion, so playback
		// and re-record always act on the latest recorder.
		playbackContainer = (ViewGroup) findViewById(R.id.playback_container);
		playbackContainer.setOnClickListener(new PlaybackClickListener(this, recorder));
		reRecordText.setOnClickListener(new ReRecordClickListener(this, recorder));
		// A sample of 0 or 1 second shows "1s" and leaves recordLength unchanged; a sample of 5
		// seconds shows "5s" and sets recordLength to 5.
		if (recorder.sampleLength() <= 1) {
			durationText.setText("1s");
		} else {
			durationText.setText(recorder.sampleLength() + "s");
			recordLength = recorder.sampleLength();
		}
		if (windowManager != null && popupView != null) {
			popupView.setVisibility(View.GONE);
		}
	}

	public String getVerifyInfo(String key) {
		if (key.equals("content")) {
			return titleInput.getText().toString();
		} else
			return contentInput.getText().toString();
	}

	/**
	 * 重置录音动画图标
	 */
	final void resetRecordAnimation() {
		if (animationView != null) {
			// The background must be an AnimationDrawable, or the cast throws. The animation is
			// stopped, rewound to frame 0, and then the background is reset from the resource so
			// the next playback starts clean.
			AnimationDrawable drawable = (AnimationDrawable) animationView.getBackground();
			drawable.stop();
			drawable.selectDrawable(0);
			animationView.setImageDrawable(null);
			animationView.setBackgroundResource(R.drawable.recorder_frame_animation);
		}
	}

	/**
	 * 完成播放
	 */
	@Override
	public void onCompletion() {
		// Ending playback normally and failing both rewind the animation, so the icon never stays
		// stuck mid-frame.
		super.onCompletion();
		Log.e("addRead", "onCompletion");
		resetRecordAnimation();
	}

	@Override
	public void onError(int what) {
		super.onError(what);
		Log.e("addRead", "onError");
		resetRecordAnimation();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (windowManager != null && popupView != null) {
			// removeViewImmediate throws if the view is not attached to the window; the exception
			// is caught and printed so that detaching can finish.
			try {
				windowManager.removeViewImmediate(popupView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
