/*
 * Screen where a user recites a textbook passage by voice. Each resume shows a loading dialog and
 * posts message 2 to the handler, which starts TextBookCountdownTimer. When the countdown ends,
 * dictation begins and the recognizer listeners append recognized text to the input field.
 * Submitting compares the input with the knowledge description and posts the score. The response
 * listener then sends message 1 to open the finish screen for a result. The helper classes read
 * and write this activity's package-private fields, so they all share its state.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.MessageDialog;
import org.renlabex.wenba.modules.dialog.ScratchCardDialog;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughContentActivity;

public class TextBookIatActivity extends BaseActivity implements
		View.OnClickListener {
	// 语音听写对象
	SpeechRecognizer recognizer;
	// 语音听写UI
	RecognizerDialog recognizerDialog;
	// 用HashMap存储听写结果
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();
	/**
	 * A single Toast is reused by showToast, so a new message replaces the shown text instead of
	 * queueing behind it.
	 */
	private Toast toast;
	SharedPreferences prefs;

	/**
	 * List position from the launching intent, -1 if absent. It is echoed back in every result.
	 */
	int position;
	/**
	 * Raw input text captured at submit and sent both to the server and to the finish screen.
	 */
	public String reciteText;

	// 引擎类型
	private String engineType = SpeechConstant.TYPE_CLOUD;
	/**
	 * Per-character lists filled by TextBookSubmitListener. The missing and extra lists go to the
	 * finish screen, and accuracyRate holds the 0 to 100 score.
	 */
	List<String> missingChars = null;
	List<String> inputChars = null;
	List<String> descriptionChars = null;
	List<String> extraChars = null;
	int accuracyRate = 0;

	// 开始听写前已输入的文本
	String inputText;
	private Typeface typeface;
	WenbaApplication app;
	private RelativeLayout rootLayout;
	/**
	 * Semester id from the launching intent, sent with the score request.
	 */
	String semesterId;

	TextBookKnowledge knowledge;
	private TitleNavBarView titleBar;

	MessageDialog loadingDialog;
	TextView countdownView;
	CountDownTimer countdownTimer = new TextBookCountdownTimer(this);
	/**
	 * Log tag, also used as the page name for FlowerCollector tracking.
	 */
	static String TAG = BreakthroughContentActivity.class.getSimpleName();
	/**
	 * Handler messages: 0 shows a toast text, 1 opens the finish screen, 2 starts the countdown.
	 */
	Handler handler = new Handler(new TextBookMessageHandler(this));
	ScratchCardDialog messageDialog;
	private TextView hintView;
	private LinearLayout startButton;
	EditText inputEdit;
	private TextView describeView;
	private TextView submitView;

	final void showToast(String message) {
		toast.setText(message);
		toast.show();
	}

	/**
	 * Back path that returns RESULT_CANCELED carrying only the position. Both the back key and the
	 * title bar button use it.
	 */
	final void finishWithResult() {
		// 添加intent 传递背诵信息
		Intent intent = new Intent();
		intent.putExtra("position", position);
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	/**
	 * Returns true only when the trimmed input has text. On blank input it posts message 0 so the
	 * hint toast shows, and returns false.
	 */
	public boolean checkInput() {
		boolean isReciteContentEmpty = false;
		String reciteContent = inputEdit.getText().toString().trim();
		if (TextUtils.isEmpty(reciteContent)) {
			String errorMessage = "你还没有背诵哦！";
			handler.sendMessage(handler.obtainMessage(0, errorMessage));
		} else {
			isReciteContentEmpty = true;
		}
		return isReciteContentEmpty;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the finish screen. Its extras are relayed upward with the reciteFlag
		// marker, position defaulting to -1 and accuracyrate to 0, and this screen closes. Without
		// data nothing happens and the screen stays open.
		switch (requestCode) {
		case 0:
			if (data != null) {
				Intent intent = new Intent();
				int position = data.getIntExtra("position", -1);
				intent.putExtra("position", position);
				int accuracyRate = data.getIntExtra("accuracyrate", 0);
				intent.putExtra("accuracyrate", accuracyRate);
				String reciteContent = data.getStringExtra("reciteContent");
				intent.putExtra("reciteContent", reciteContent);
				intent.putExtra("reciteOrtest", "reciteFlag");
				setResult(RESULT_CANCELED, intent);
				finish();
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		// Manual start that runs the same steps the countdown runs on finish, without the delay.
		switch (view.getId()) {
		case R.id.textbook_speechlisten_layout:
			inputText = inputEdit.getText().toString();
			resultMap.clear();
			setParam();
			// 显示听写对话框
			if (prefs.getBoolean("iat_show", true)) {
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
			} else {
				// 不显示听写对话框
				errorCode = recognizer.startListening(recognizerListener);
				if (errorCode != ErrorCode.SUCCESS) {
					showToast("听写失败,错误码：" + errorCode);
					return;
				}
			}
			showToast(getString(R.string.text_begin));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_textbook_reciting);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 4);
		knowledge = (TextBookKnowledge) getIntent().getSerializableExtra(
				"textBookKnowledge");
		semesterId = getIntent().getStringExtra("semesterId");
		position = getIntent().getIntExtra("position", -1);

		typeface = app.getTypeface();
		// 初始化识别对象
		SpeechUtility.createUtility(context, "appid=" + "YOUR_APP_ID");
		// The recognizer and the dialog both report engine setup to initListener, a field already
		// set at construction before onCreate runs.
		recognizer = SpeechRecognizer.createRecognizer(this, initListener);
		recognizerDialog = new RecognizerDialog(this, initListener);
		prefs = getSharedPreferences("speech_settings", MODE_PRIVATE);
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		describeView = (TextView) findViewById(R.id.view_describe);
		submitView = (TextView) findViewById(R.id.view_submit);
		describeView.setTypeface(typeface);
		submitView.setTypeface(typeface);
		rootLayout = (RelativeLayout) findViewById(R.id.rootview_textbook_reciting);
		hintView = (TextView) findViewById(R.id.textbook_speechlisten_hint);
		hintView.setTypeface(typeface);
		startButton = (LinearLayout) findViewById(R.id.textbook_speechlisten_layout);
		startButton.setOnClickListener(this);
		inputEdit = (EditText) findViewById(R.id.textbook_speechlisten_input);
		inputEdit.setTypeface(typeface);

		titleBar = (TitleNavBarView) findViewById(R.id.textbook_speechlisten_titlbar);
		titleBar.setMessage("背诵中");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		// The cancel slot shows a repeat icon but leaves the screen through TextBookBackListener.
		titleBar.setCancelButton("", R.drawable.ic_titlebar_repeat,
				new TextBookBackListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		describeView.setOnClickListener(new TextBookDescriptionListener(this));
		submitView.setOnClickListener(new TextBookSubmitListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer keeps a pending onFinish from starting dictation after the screen
		// is gone.
		countdownTimer.cancel();
		// 退出时释放连接
		recognizer.cancel();
		recognizer.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// The back key is consumed here: it returns the position result and finishes instead of
		// using the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	protected void onPause() {
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(this);
		super.onPause();
	}

	protected void onResume() {
		super.onResume();
		// Any dialog from an earlier resume is dismissed first, so each resume shows one fresh
		// dialog and runs the countdown again.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		loadingDialog = new MessageDialog(context, R.style.MessageDialogStyle);
		// The timer writes its seconds into this dialog's message view.
		countdownView = loadingDialog.messageView;
		loadingDialog.show();
		handler.sendEmptyMessage(2);
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(TAG);
	}

	// *****************************************语音听写模块*****************************************
	// 错误码
	int errorCode = 0;
	// 初始化监听器
	private InitListener initListener = new TextBookInitListener(this);
	// 听写监听器
	RecognizerListener recognizerListener = new TextBookRecognizerListener(
			this);
	// *********************************弹出听写结果监听器*****************************************
	RecognizerDialogListener dialogListener = new TextBookDialogListener(this);

	/**
	 * Rebuilds the recognizer settings from the speech_settings preferences. Call it before each
	 * listening start, because its first call wipes earlier parameters. The value en_us selects
	 * English. Any other value selects Chinese and is used as the accent, mandarin by default.
	 */
	public void setParam() {
		// 清空参数
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		// 设置听写引擎
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		// 设置返回结果格式
		recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
		String lag = prefs.getString("iat_language_preference",
				"mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			// 设置语言区域
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}
		// 设置语音前端点
		recognizer.setParameter(SpeechConstant.VAD_BOS,
				prefs.getString("iat_vadbos_preference", "4000"));
		// 设置语音后端点
		recognizer.setParameter(SpeechConstant.VAD_EOS,
				prefs.getString("iat_vadeos_preference", "3000"));
		// 设置标点符号
		recognizer.setParameter(SpeechConstant.ASR_PTT,
				prefs.getString("iat_punc_preference", "1"));
		// 设置音频保存路径
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment
				.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
		recognizer.setParameter(SpeechConstant.ASR_DWA,
				prefs.getString("iat_dwa_preference", "0"));
	}
}
