/*
 * Lets the user recite a passage by voice or typing and scores it against the passage content.
 * Tapping the speak area saves the current input as a prefix, clears resultMap, applies recognizer
 * settings from the "iat_settings" preferences and starts either the recognizer dialog or a
 * headless recognizer. printResult merges each partial result, keyed by its "sn" field, back into
 * the input box. submitRecite compares the box with the passage character by character, computes a
 * percentage and sends it with the text to the server. onDestroy releases the timer and
 * recognizer.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.MessageDialog;
import org.renlabex.wenba.modules.dialog.ScratchCardDialog;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughContentActivity;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 听写
 *
 */
@SuppressLint({ "ShowToast", "HandlerLeak" })
public class MasterClassicsIatActivity extends BaseActivity implements
		OnClickListener {
	// Used as the page name for the FlowerCollector page start and end events.
	static String TAG = BreakthroughContentActivity.class.getSimpleName();
	private Toast toast;
	private TitleNavBarView titleBar;
	EditText inputText;
	ScratchCardDialog loadingDialog;
	WenbaApplication application;
	private Typeface typeface;
	MessageDialog waitDialog;
	TextView dialogText;
	private TextView hintLabel;
	private RelativeLayout layout;
	private LinearLayout speakLayout;
	String classificationId;
	String classificationName;
	MasterClassicsInfo info;
	int position;
	private TextView clearButton;
	private TextView submitButton;
	SharedPreferences preferences;

	final void showToast(String text) {
		toast.setText(text);
		toast.show();
	}

	/**
	 * 识别对象
	 */
	SpeechRecognizer recognizer;

	/**
	 * 听写Dialog
	 */
	RecognizerDialog recognizerDialog;

	// LinkedHashMap keeps segments in arrival order while letting a later segment with the same sn
	// replace an earlier one.
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();

	private String engineType = SpeechConstant.TYPE_CLOUD;

	// Per-character lists built by submitRecite: missingWords and contentWords start as the
	// passage characters, typedWords and inputWords as the recited ones.
	List<String> missingWords = null;
	public String recognizedText;
	List<String> typedWords = null;
	List<String> contentWords = null;
	List<String> inputWords = null;
	// Text in the input box when listening began; recognized text is appended after it, so a
	// second recording continues the first.
	String prefixText;
	// Last computed score, from 0 to 100.
	int accuracy = 0;

	// Return code of the last headless startListening call.
	int resultCode = 0;

	/**
	 * 初始化监听器。
	 */
	private InitListener initListener = new IatInitListener(this);

	// Returns only the position with RESULT_CANCELED; no score is attached on this path.
	final void finishWithResult() {
		Intent data = new Intent();
		data.putExtra("position", position);
		setResult(RESULT_CANCELED, data);
		finish();
	}

	/**
	 * 将听写结果按序号拼接后显示在输入框中
	 */
	static void printResult(MasterClassicsIatActivity activity, RecognizerResult result) {
		String text = IatResultParser.parseIatResult(result.getResultString());
		// If the JSON cannot be parsed, sn stays null and the text is stored under the null key,
		// which LinkedHashMap accepts.
		String sn = null;
		try {
			sn = new JSONObject(result.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.resultMap.put(sn, text);
		// The whole box is rebuilt from every stored segment on each result, not just from the
		// newest one.
		StringBuffer buffer = new StringBuffer();
		for (String key : activity.resultMap.keySet()) {
			buffer.append(activity.resultMap.get(key));
		}
		// The prefix plus recognized text is passed together with the passage content through
		// DisplayUtils.getReciteContent before display.
		String reciteContent = DisplayUtils.getReciteContent(
				!TextUtils.isEmpty(activity.prefixText) ? activity.prefixText
						+ buffer.toString() : buffer.toString(),
				activity.info.getContent());
		activity.inputText.setText(reciteContent);
		// Moves the cursor to the end so further typing appends.
		activity.inputText.setSelection(activity.inputText.length());
	}

	// Shows a ScratchCardDialog with the given message, sliding in with the bottom popup animation
	// and stretched to the display width after show().
	static void showMessageDialog(MasterClassicsIatActivity activity, String message) {
		activity.loadingDialog = new ScratchCardDialog(activity.context,
				R.style.confirm_dialog_style);
		activity.loadingDialog.setMessage(message);
		activity.loadingDialog.getWindow().setWindowAnimations(R.style.bottomNavPopupAnim);
		activity.loadingDialog.show();
		Display display = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams attributes = activity.loadingDialog
				.getWindow().getAttributes();
		attributes.width = display.getWidth();
		activity.loadingDialog.getWindow().setAttributes(attributes);
	}

	/**
	 * 计算背诵正确率并提交背诵结果
	 */
	static void submitRecite(MasterClassicsIatActivity activity) {
		// Fresh lists on each submit so nothing carries over from an earlier attempt.
		activity.missingWords = new ArrayList<String>();
		activity.typedWords = new ArrayList<String>();
		activity.contentWords = new ArrayList<String>();
		activity.inputWords = new ArrayList<String>();
		activity.recognizedText = activity.inputText.getText().toString();
		String content = activity.info.getContent();
		String recited = activity.recognizedText;
		// 只比较数字、字母和汉字
		String contentChars = content.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String recitedChars = recited.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		// The length counts only kept characters, so punctuation and spaces in the passage neither
		// count toward the total nor need reciting.
		char[] chars = contentChars.toCharArray();
		int length = chars.length;
		for (char c : chars) {
			activity.missingWords.add(String.valueOf(c));
			activity.contentWords.add(String.valueOf(c));
		}
		for (char c : recitedChars.toCharArray()) {
			activity.typedWords.add(String.valueOf(c));
			activity.inputWords.add(String.valueOf(c));
		}
		// Each recited character cancels one copy in the missing list. For content "床前明月光"
		// recited as "床前明", 月 and 光 are missing and nothing is extra, giving (5-2)/5*100 = 60.
		for (String word : activity.typedWords) {
			activity.missingWords.remove(word);
		}
		// removeAll drops every recited character found anywhere in the passage, so inputWords
		// ends with only characters absent from it; content "春眠不觉晓" recited as "春眠不觉晓啊啊" leaves
		// two extras and scores (5-2)/5*100 = 60.
		activity.inputWords.removeAll(activity.contentWords);
		// The cast truncates toward zero: 2 errors in 3 characters gives 33.33 and stores 33.
		activity.accuracy = (int) ((double) (length - (activity.missingWords
				.size() + activity.inputWords.size())) / length * 100.0);
		// Missing plus extra can exceed the length and give a negative score, which is raised to
		// 0. An empty filtered passage divides by zero; the cast turns NaN into 0 and negative
		// infinity into a negative int, which this check also raises to 0.
		if (activity.accuracy < 0) {
			activity.accuracy = 0;
		}
		// The score is computed either way, but only a non-empty box is sent: the request carries
		// user id, entry id, classification name and id, the module code mapped from "8", the
		// suffix mapped from "1", the score as text and the unfiltered recited text.
		if (!TextUtils.isEmpty(activity.recognizedText)) {
			String moduleCode = CodeTable.ProtocolCodeMap.get("8");
			String typeCode = CodeTable.ReciteSuffixes.get("1");
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(activity.application.user.getId(),
							activity.info.getId(), activity.classificationName,
							moduleCode, String.valueOf(activity.accuracy),
							activity.recognizedText, typeCode,
							activity.classificationId),
					new TrophyUpdateCallback(activity));
		} else {
			ToastHelper.getHandlerToastUI(activity.context, "您还没有背诵！");
		}
	}

	// Created with the activity and cancelled in onDestroy.
	CountDownTimer timer = new IatCountDownTimer(this);

	@SuppressLint("CutPasteId")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.master_classics_iat_layout);
		application = (WenbaApplication) context.getApplicationContext();
		application.setBar(this, 4);
		info = (MasterClassicsInfo) getIntent()
				.getSerializableExtra("masterClassicsInfo");
		classificationId = getIntent().getStringExtra(
				"masterClassicsClassificationId");
		classificationName = getIntent().getStringExtra(
				"masterClassicsClassificationName");
		position = getIntent().getIntExtra("position", -1);
		typeface = application.getTypeface();
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
		recognizer = SpeechRecognizer.createRecognizer(this, initListener);
		recognizerDialog = new RecognizerDialog(this, initListener);
		// Dialog display, language, endpoint and punctuation settings are read from this private
		// preferences file.
		preferences = getSharedPreferences("iat_settings",
				Activity.MODE_PRIVATE);

		// One Toast is reused by showToast, which changes its text and shows it again.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

		clearButton = (TextView) findViewById(R.id.clear_off);
		submitButton = (TextView) findViewById(R.id.check_off);
		clearButton.setTypeface(typeface);
		submitButton.setTypeface(typeface);
		layout = (RelativeLayout) findViewById(R.id.header_favorite_layout);
		hintLabel = (TextView) findViewById(R.id.de_loading_hint_text);
		hintLabel.setTypeface(typeface);
		speakLayout = (LinearLayout) findViewById(R.id.peak_layout);
		speakLayout.setOnClickListener(this);
		inputText = (EditText) findViewById(R.id.inputText);
		inputText.setTypeface(typeface);

		titleBar = (TitleNavBarView) findViewById(R.id.title_bar);
		titleBar.setMessage("背诵中");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("",
				R.drawable.ic_title_back_btn_selector,
				new IatBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);

		clearButton.setOnClickListener(new IatSpeakClickListener(this));
		submitButton.setOnClickListener(new IatCheckClickListener(this));
	}

	// Returns false and posts message 0 with a prompt to handler when the box is blank after
	// trimming, so input of only spaces counts as blank.
	public boolean checkInput() {
		boolean result = true;
		String inputText2 = inputText.getText().toString().trim();
		if (TextUtils.isEmpty(inputText2)) {
			Message msg = handler.obtainMessage(0, "你还没有背诵哦！");
			handler.sendMessage(msg);
			result = false;
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			// Any result code is forwarded here as long as data is present, and the forwarded
			// extras carry no view flag.
			if (data != null) {
				Intent intent = new Intent();
				intent.putExtra("position", data.getIntExtra("position", -1));
				intent.putExtra("accuracyrate",
						data.getIntExtra("accuracyrate", 0));
				intent.putExtra("reciteContent",
						data.getStringExtra("reciteContent"));
				setResult(RESULT_CANCELED, intent);
				finish();
			}
			break;
		}
	}

	// Although declared after methods that use it, this field is set during construction, before
	// onCreate runs.
	Handler handler = new Handler(new IatResultHandler(this));

	@Override
	protected void onResume() {
		super.onResume();
		// A dialog left from an earlier resume is dismissed before a new one is made, so dialogs
		// do not pile up across pauses.
		if (waitDialog != null) {
			waitDialog.dismiss();
		}
		waitDialog = new MessageDialog(context, R.style.confirm_dialog_style);
		// Keeps the dialog's message view so its text can be changed later.
		dialogText = waitDialog.messageView;
		waitDialog.show();
		// Message 2 is posted only after the dialog has been shown.
		handler.sendEmptyMessage(2);
		// 开放统计 移动数据统计分析
		FlowerCollector.onResume(MasterClassicsIatActivity.this);
		FlowerCollector.onPageStart(TAG);
	}

	@Override
	protected void onPause() {
		// 开放统计 移动数据统计分析
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(MasterClassicsIatActivity.this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
		// 退出时释放连接
		recognizer.cancel();
		recognizer.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back is consumed by returning true and turned into finishWithResult; other keys go to
		// the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * 听写监听器。
	 */

	RecognizerListener recognizerListener = new IatRecognizerListener(this);

	/**
	 * 听写UI监听器
	 */

	RecognizerDialogListener dialogListener = new IatDialogListener(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 开始听写
		case R.id.peak_layout:
			// Saving the box text and clearing resultMap lets a new recording append to what is
			// already typed rather than to old segments.
			prefixText = inputText.getText().toString();
			resultMap.clear();
			// Parameters are reset and applied again on every start, so preference changes take
			// effect on the next recording.
			setParam();
			// The recognizer dialog is shown when "iat_show" is unset.
			boolean isShowDialog = preferences.getBoolean("iat_show", true);
			if (isShowDialog) {
				// 显示听写对话框
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
				showToast(getString(R.string.text_begin));
			} else {
				// 不显示听写对话框
				resultCode = recognizer.startListening(recognizerListener);
				// Only the headless path checks a start code; the dialog path reports through
				// dialogListener.
				if (resultCode != ErrorCode.SUCCESS) {
					showToast("听写失败,错误码：" + resultCode);
				} else {
					showToast(getString(R.string.text_begin));
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 参数设置
	 */
	public void setParam() {
		// 清空参数
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		// 设置听写引擎
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		// 设置返回结果格式
		recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
		// Any value other than "en_us", with "mandarin" as the default, is sent as the ACCENT
		// together with language zh_cn.
		String lag = preferences.getString("iat_language_preference",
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
				preferences.getString("iat_vadbos_preference", "4000"));
		// 设置语音后端点
		recognizer.setParameter(SpeechConstant.VAD_EOS,
				preferences.getString("iat_vadeos_preference", "3000"));
		// 设置标点符号
		recognizer.setParameter(SpeechConstant.ASR_PTT,
				preferences.getString("iat_punc_preference", "1"));
		// 设置音频保存路径
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
				Environment.getExternalStorageDirectory()
						+ "/iflytek/wavaudio.pcm");
		// 设置听写结果是否动态修正
		recognizer.setParameter(SpeechConstant.ASR_DWA,
				preferences.getString("iat_dwa_preference", "0"));
	}
}
