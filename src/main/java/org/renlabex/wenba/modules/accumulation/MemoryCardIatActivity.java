/*
 * Runs one recitation session for a memory card. The speak button starts cloud dictation, either
 * through the speech SDK's dialog or through a bare recognizer depending on the iat_show
 * preference, and printResult merges each result segment into the edit box after any text that was
 * already there. submitReciteResult strips both the card content and the recited text down to
 * digits, letters and CJK ideographs, counts missing and extra characters, and turns those counts
 * into a score from 0 to 100. It then posts that score in an asynchronous request. setParam runs
 * before every listening session because it clears the recognizer parameters and rebuilds them
 * from the speech_settings preferences.
 */
package org.renlabex.wenba.modules.accumulation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.JoinContingentVerifyDialog2;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;

public class MemoryCardIatActivity extends BaseActivity implements View.OnClickListener {
	WenbaApplication application2;
	private MainActivity mainActivity;
	Button speakButton;
	EditText contentEditText;
	private RecognizerDialog recognizerDialog;
	private SpeechRecognizer recognizer;
	/**
	 * Holds dictation segments keyed by their sn value; the LinkedHashMap keeps first-insertion
	 * order, so segments are joined in the order they first arrived.
	 */
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();

	// 跟随听写内容
	public String recitedText;
	private String engineType = SpeechConstant.TYPE_CLOUD;
	static String TAG = MemoryCardIatActivity.class.getSimpleName();
	/**
	 * The watcher, init listener, recognizer listeners and handler are each built with a reference
	 * to this activity, so they exist before onCreate runs.
	 */
	private TextWatcher textWatcher = new MemoryCardIatTextWatcher(this);
	private Toast toast;
	private SharedPreferences preferences;
	// 用于确认是否退出对话框
	private JoinContingentVerifyDialog2 exitDialog;
	private TitleNavBarView titleBar;
	private Button backButton;
	/**
	 * resultCode stays 0 here and is what finishWithResult reports to the caller.
	 */
	int position, resultCode = 0;
	MemoryCardInfo memoryCardInfo;
	LinearLayout contentLayout;
	/**
	 * The four character lists are cleared and refilled on each submitReciteResult call; lessChars
	 * ends as content characters not recited, and moreChars ends as recited characters absent from
	 * the content.
	 */
	List<String> lessChars = new ArrayList<String>();
	List<String> recitedChars = new ArrayList<String>();
	List<String> contentChars = new ArrayList<String>();
	List<String> moreChars = new ArrayList<String>();
	int accuracyRate = 0;
	Handler handler = new MemoryCardIatHandler(this);
	int errorCode = 0;

	final void showToast(String message) {
		toast.setText(message);
		toast.show();
	}

	private InitListener initListener = new MemoryCardIatInitListener(this);
	String prefixText;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.speak_button:
			// The current text is captured before listening starts, so new dictation is appended
			// to it rather than replacing it.
			prefixText = contentEditText.getText().toString();
			// Clearing the segments from the previous session keeps them from being joined again
			// into the new result.
			resultMap.clear();
			// Parameters must be set before either the dialog or startListening starts the
			// session.
			setParam();
			// 显示听写对话框
			if (preferences.getBoolean("iat_show", true)) {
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
			// 出错直接返回
			showToast(getString(R.string.text_begin));
			break;
		default:
			break;
		}
	}

	@SuppressLint("ShowToast")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acti_speech_check);
		// application2 supplies the user id that submitReciteResult sends with the score.
		application2 = (WenbaApplication) context.getApplicationContext();
		mainActivity = application2.mainActivity;
		memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
		titleBar = (TitleNavBarView) findViewById(R.id.titlenavbar);
		titleBar.setMessage("开始背诵");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.btn_title_close, new MemoryCardIatCloseListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		speakButton = (Button) findViewById(R.id.speak_button);
		speakButton.setOnClickListener(this);
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		backButton = (Button) findViewById(R.id.back_button);
		// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		// The recognizer and the dialog share the same init listener, and setParam configures only
		// the recognizer object.
		recognizer = SpeechRecognizer.createRecognizer(this, initListener);

		// 使用SpeechDialog，界面简洁，直接调用即可
		recognizerDialog = new RecognizerDialog(this, initListener);
		preferences = getSharedPreferences("speech_settings", MODE_PRIVATE);

		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		contentEditText = (EditText) findViewById(R.id.content_edittext);
		contentEditText.addTextChangedListener(textWatcher);
		// position defaults to -1 when the caller supplies no extra.
		position = getIntent().getIntExtra("position", -1);
		backButton.setOnClickListener(new MemoryCardIatRetryListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Any running session is cancelled before the recognizer is destroyed, so no callback
		// arrives after teardown.
		recognizer.cancel();
		recognizer.destroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;
		// A back key press is consumed here and closes the activity through finishWithResult;
		// key-up and all other keys go to the default dispatch.
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
			finishWithResult();
			handled = true;
		} else {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}

	// 按sn顺序拼接听写结果，并接在听写前已有的内容之后
	void printResult(RecognizerResult results) {
		String text = IatResultParser.parseIatResult(results.getResultString());
		String sn = null;
		try {
			// The sn field is read from the raw JSON. If parsing fails, sn stays null and the
			// segment is stored under the null key.
			JSONObject resultJson = new JSONObject(results.getResultString());
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Putting an existing sn replaces that segment's text in place, so a re-sent segment
		// overwrites its earlier version without changing its order.
		resultMap.put(sn, text);
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : resultMap.keySet()) {
			resultBuffer.append(resultMap.get(key));
		}
		// The prefix is added only when it is non-empty; otherwise the edit box shows the joined
		// segments alone.
		String result = !TextUtils.isEmpty(prefixText) ? prefixText + resultBuffer.toString() : resultBuffer.toString();
		contentEditText.setText(result);
		// The cursor is moved to the end so further typing or dictation continues after the
		// result.
		contentEditText.setSelection(contentEditText.length());
	}

	private void finishWithResult() {
		Intent data = new Intent();
		// The caller receives fixed extras: flag set to "flag" and lookagaintime set to 10.
		data.putExtra("flag", "flag");
		data.putExtra("lookagaintime", 10);
		setResult(resultCode, data);
		finish();
	}

	// 比对原文与背诵内容，计算正确率后提交背诵结果
	void submitReciteResult() {
		lessChars.clear();
		recitedChars.clear();
		contentChars.clear();
		moreChars.clear();
		recitedText = contentEditText.getText().toString();
		String content = memoryCardInfo.getContent();
		String recited = recitedText;
		// 只保留数字、字母和汉字
		String contentText = content.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String recitedOnlyText = recited.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] contentArray = contentText.toCharArray();
		// The score is measured against the stripped content length, not the raw content length.
		int length = contentArray.length;
		for (char c : contentArray) {
			lessChars.add(new StringBuilder(String.valueOf(c)).toString());
			contentChars.add(new StringBuilder(String.valueOf(c)).toString());
		}
		for (char c : recitedOnlyText.toCharArray()) {
			recitedChars.add(new StringBuilder(String.valueOf(c)).toString());
			moreChars.add(new StringBuilder(String.valueOf(c)).toString());
		}
		// Each recited character cancels one copy in lessChars, so repeats are counted by number.
		// For example, content "天天向上" recited as "天向上" leaves lessChars [天].
		for (String c : recitedChars) {
			lessChars.remove(c);
		}
		System.out.println("少背：" + lessChars);
		// removeAll drops every occurrence of any character found in the content, so extra repeats
		// of a known character are not counted. For example, content "天向上" recited as "天天向上X"
		// leaves moreChars [X] and lessChars empty.
		moreChars.removeAll(contentChars);
		System.out.println("多背：" + moreChars);
		// Worked example: content "天天向上" recited as "天向上" gives (4 - (1 + 0)) / 4 * 100 = 75. For
		// "天向上" recited as "天天向上X" the result is (3 - 1) / 3 * 100 = 66.67, which truncates to 66.
		accuracyRate = (int) ((double) (length - (lessChars.size() + moreChars.size())) / length * 100.0);
		System.out.println(accuracyRate);
		// When misses plus extras exceed the content length the rate goes negative; for example,
		// length 2 with 2 missing and 3 extra gives -150, which is clamped to 0.
		if (accuracyRate < 0) {
			accuracyRate = 0;
		}
		// The score is always computed, but it is sent only when something was recited; an empty
		// edit box shows a toast instead.
		if (!TextUtils.isEmpty(recitedText)) {
			String type = CodeTable.ProtocolCodeMap.get("3");
			String category = CodeTable.ReciteSuffixes.get("1");
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(application2.user.getId(), memoryCardInfo.getId(),
							memoryCardInfo.getAuthor(), type, new StringBuilder(String.valueOf(accuracyRate)).toString(),
							recitedText, category, ""),
					new MemoryCardIatResponseCallback(this));
		} else {
			ToastHelper.getHandlerToastUI(context, "您还没有背诵！");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled, and a null data intent is ignored.
		switch (requestCode) {
		case 0:
			if (null != data) {
				// Result code 1 relays position, accuracyrate and reciteContent, the same extras
				// MemoryCardReciteFinishActivity.finishWithResult sets. It adds reciteOrtest set
				// to reciteFlag and closes with result 1; any other result code closes through
				// finishWithResult.
				if (resultCode == 1) {
					Intent intent = new Intent();
					intent.putExtra("position", data.getIntExtra("position", -1));
					intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
					intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
					intent.putExtra("reciteOrtest", "reciteFlag");
					setResult(1, intent);
					finish();
				} else {
					finishWithResult();
				}
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// A back key down opens the exit confirmation dialog instead of closing the activity
		// directly.
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
			showDialog();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// Page tracking is keyed by TAG; the page end recorded here pairs with the page start
		// recorded in onResume.
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		// 开放统计 移动数据统计分析
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(TAG);
		super.onResume();
	}

	private RecognizerListener recognizerListener = new MemoryCardIatRecognizerListener(this);

	private RecognizerDialogListener dialogListener = new MemoryCardIatDialogListener(this);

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
		String lag = preferences.getString("iat_language_preference", "mandarin");
		// Only the exact value "en_us" selects English, and no accent is set then. Any other
		// stored value, default "mandarin", selects Chinese and is passed through as the accent.
		if (lag.equals("en_us")) {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			// 设置语言区域
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}
		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		recognizer.setParameter(SpeechConstant.VAD_BOS, preferences.getString("iat_vadbos_preference", "4000"));
		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		recognizer.setParameter(SpeechConstant.VAD_EOS, preferences.getString("iat_vadeos_preference", "3000"));
		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		recognizer.setParameter(SpeechConstant.ASR_PTT, preferences.getString("iat_punc_preference", "1"));

		// The session audio is written under the external storage directory.
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
		// 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
		recognizer.setParameter(SpeechConstant.ASR_DWA, preferences.getString("iat_dwa_preference", "0"));
	}

	// 显示退出背诵的确认对话框
	public void showDialog() {
		// The dialog is built once and reused on later calls; its OK listener finishes the
		// activity and its cancel listener does nothing.
		if (exitDialog == null) {
			exitDialog = new JoinContingentVerifyDialog2(context, R.style.VerifyDialog).setCancelButton("", -1, new MemoryCardIatNoopListener(this)).setOkButton("", -1, new MemoryCardIatFinishListener(this));
			exitDialog.setContentMessage("您确定退出本次背诵吗？");
			Window window = exitDialog.getWindow();
			window.setWindowAnimations(R.style.MyDialogStyle);
		}
		exitDialog.show();
	}
}
