/*
 * Lets the user swipe through an image flow with a circle indicator and recite a fixed passage by
 * voice, then scores the recitation. onCreate builds the iFlytek recognizer, its dialog and the
 * preferences that setParam reads, so it must run before startRecite. startRecite clears the
 * fragment map, configures the recognizer and starts either the dialog or headless listening.
 * printResult, given each recognition result, joins all fragments so far and calls evaluate.
 * evaluate compares the text in inputView with originalText, fills the score and comment views and
 * updates reciteDialog; those views must already be set when results arrive.
 */
package org.renlabex.wenba.modules.init;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.speech.util.JsonParser;
import org.renlabex.wenba.modules.base.view.flow.CircleFlowIndicatorInit;
import org.renlabex.wenba.modules.base.view.flow.ViewFlow;
import org.renlabex.wenba.modules.base.view.viewflow.adapter.ImageResourceAdapter;
import org.renlabex.wenba.modules.dialog.ReciteDialog;

@SuppressWarnings("ALL")
public class CircleFlowIndicatorActivity extends BaseActivity {
	static String TAG = CircleFlowIndicatorActivity.class.getSimpleName();
	private ViewFlow viewFlow;
	private Typeface typeface;
	private Toast toast;
	ReciteDialog reciteDialog;
	TextView titleText, subtitleText, commentView, scoreView, inputView;
	SharedPreferences cachePrefs;
	private SharedPreferences settings;
	public String reciteText;
	String prefixText;
	/**
	 * Return code of the last startListening call; zero means listening started, and any other
	 * value is shown in a toast.
	 */
	int ret = 0;// 函数调用返回值
	/**
	 * Recognized fragments keyed by their "sn" field. The LinkedHashMap keeps arrival order, so
	 * joining the values rebuilds the text in spoken order, and a repeated sn replaces its text in
	 * place.
	 */
	HashMap<String, String> results = new LinkedHashMap<String, String>();
	private String engineType = "cloud";
	String originalText = "千里之行，始于足下。";
	/**
	 * Last computed score, from 0 to 100 after the clamp in evaluate.
	 */
	int score = 0;
	private RecognizerDialog dialog;
	// 语音听写对象
	private SpeechRecognizer recognizer;

	/**
	 * 显示提示信息
	 */
	final void showToast(String message) {
		// Reuses the single Toast built in onCreate, so successive messages update one toast.
		toast.setText(message);
		toast.show();
	}

	/**
	 * 显示听写结果并评分
	 */
	void printResult(RecognizerResult result) {
		String text = JsonParser.parseIatResult(result.getResultString());
		String sn = null;
		// 读取json结果中的sn字段
		try {
			// If the JSON can't be parsed, sn stays null and the fragment is stored under the null
			// key, which LinkedHashMap accepts.
			sn = new JSONObject(result.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		results.put(sn, text);
		StringBuffer resultBuffer = new StringBuffer();
		// Rebuilds the whole text from every fragment on each call, not only the newest, so
		// inputView shows the full dictation so far.
		for (String key : results.keySet()) {
			resultBuffer.append(results.get(key));
		}
		// prefixText, captured in startRecite, goes in front; when it is null or empty, only the
		// recognized text is shown.
		String fullText = !TextUtils.isEmpty(prefixText)
				? prefixText + resultBuffer.toString() : resultBuffer.toString();
		inputView.setText(fullText);
		reciteDialog.buttonLayout.setVisibility(View.VISIBLE);
		// Scoring runs after every fragment, so partial results are scored too. evaluate clears
		// inputView when done, but the next call rebuilds the text from results.
		evaluate();
	}

	/**
	 * Scores a recitation by characters, ignoring order. Each recited character cancels one copy
	 * in the original; extra ones are those found nowhere in it. Example: the original reduces to 8 characters
	 * and the recitation misses "下", so diff=1 and score=(7/8)*100=87.
	 */
	final void evaluate() {
		List<String> originals = new ArrayList<String>();
		List<String> originals_other = new ArrayList<String>();
		List<String> reciteds = new ArrayList<String>();
		List<String> reciteds_other = new ArrayList<String>();
		reciteText = inputView.getText().toString();
		// Locals shadow the fields so punctuation is stripped only for comparison, while the
		// dialog message at the end still shows the unstripped field values.
		String reciteText = this.reciteText;
		String originalText = this.originalText;
		// Keeps only ASCII digits, ASCII letters and CJK characters in the common range; spaces
		// and marks such as "，" and "。" are dropped before counting.
		originalText = originalText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		reciteText = reciteText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		int diff = 0;
		int total = originalText.length();
		char[] temp = originalText.toCharArray();
		for (char t : temp) {
			originals.add("" + t);
			originals_other.add("" + t);
		}
		char[] temp1 = reciteText.toCharArray();
		for (char t : temp1) {
			reciteds.add("" + t);
			reciteds_other.add("" + t);
		}
		// List.remove(Object) drops only the first equal element, so a character recited twice
		// cancels two copies in the original, and further recitations of it cancel nothing.
		for (String t : reciteds) {
			originals.remove(t);
		}
		// removeAll drops every copy of any character found anywhere in the original, so only
		// characters absent from it remain. Reciting "千里之行始于足下啊" leaves ["啊"] while originals is
		// empty, so diff=1 and score=87.
		reciteds_other.removeAll(originals_other);
		// 取差集
		diff = diff + originals.size() + reciteds_other.size();

		// The double cast keeps the division from truncating to 0, and the int cast then
		// truncates, so 87.5 becomes 87. If total were 0, the result would be NaN (cast to 0) or
		// negative infinity (clamped to 0 below).
		score = (int) (((double) (total - diff) / total) * 100);
		// diff can exceed total when extra characters are recited; with 8 original characters,
		// none matched and 4 extras, diff=12 and the score is (8-12)/8*100 = -50, clamped to 0.
		if (score < 0) {
			score = 0;
		}

		// Bands: 90 to 100, 70 to 89, and below 70.
		if (score >= 90) {
			commentView.setText("你是个记忆天才，\n请努力记住更多，成为文霸！");
		} else if (score < 90 && score >= 70) {
			commentView.setText("差一点就完美了，\n请努力记住更多，成为文霸！");
		} else {
			commentView.setText("你好像没出全力，\n请努力记住更多，成为文霸！");
		}
		scoreView.setText(score + "分");

		reciteDialog.contentView.setVisibility(View.VISIBLE);
		reciteDialog.contentView.setTextSize(16);
		reciteDialog.contentView.setTypeface(typeface);
		reciteDialog.setVisibility("1");
		reciteDialog.setMessage("原文内容：\n" + this.originalText + "\n背诵内容：\n" + this.reciteText);

		// Clears the input so the next dictation starts empty; printResult refills it from results
		// on the next fragment.
		inputView.setText("");
	}
	/**
	 * 初始化监听器。
	 */
	private InitListener initListener = new SpeechInitListener(this);

	/**
	 * 听写UI监听器
	 */
	private RecognizerDialogListener dialogListener = new VoiceDialogListener(
			this);

	/**
	 * 听写监听器。
	 */
	private RecognizerListener recognizerListener = new VoiceRecognizerListener(
			this);

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint("ShowToast")
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window myWindow = this.getWindow();
		myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_circleflowindicator);

		typeface = application.getTypeface();
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		recognizer = SpeechRecognizer.createRecognizer(this, initListener);
		dialog = new RecognizerDialog(this, initListener);

		// The "speech_prefs" preferences supply every tuning value read in setParam and the
		// iat_show switch read in startRecite.
		settings = getSharedPreferences("speech_prefs", MODE_PRIVATE);
		// 初始化Toast
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		titleText = (TextView) findViewById(R.id.next_name);
		subtitleText = (TextView) findViewById(R.id.next_note);
		subtitleText.setTypeface(typeface);
		titleText.setTypeface(typeface);

		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		viewFlow.setAdapter(new ImageResourceAdapter(this));
		CircleFlowIndicatorInit indic = (CircleFlowIndicatorInit) findViewById(R.id.viewflowindic);
		viewFlow.setFlowIndicator(indic);
		viewFlow.setOnViewSwitchListener(new CircleFlowSwitchListener(this));
	}

	/**
	 * 设置听写参数
	 */
	public void setParam() {
		// 清空参数
		recognizer.setParameter("params", null);
		recognizer.setParameter("engine_type", engineType);
		// 设置听写返回结果格式
		recognizer.setParameter("result_type", "json");
		// "en_us" selects English with no accent; any other value, including the default
		// "mandarin", selects Chinese and is passed on unchanged as the accent.
		String lag = settings
				.getString("iat_language_preference", "mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			recognizer.setParameter("language", "en_us");
		} else {
			// 设置语言
			recognizer.setParameter("language", "zh_cn");
			// 设置语言区域
			recognizer.setParameter("accent", lag);
		}
		// 设置语音前端点
		recognizer.setParameter("vad_bos",
				settings.getString("iat_vadbos_preference", "4000"));

		// 设置语音后端点
		recognizer.setParameter("vad_eos",
				settings.getString("iat_vadeos_preference", "1500"));

		// 设置标点符号
		recognizer.setParameter("asr_ptt",
				settings.getString("iat_punc_preference", "1"));

		// The audio file path is built under an iflytek folder at the external storage root,
		// resolved again on each call.
		recognizer.setParameter("asr_audio_path", Environment
				.getExternalStorageDirectory().toString()
				+ "/iflytek/" + "wavaudio.pcm");
		recognizer.setParameter("asr_dwa",
				settings.getString("iat_dwa_preference", "0"));
	}

	public void startRecite() {
		// Cleared first so a new session does not append to the fragments of the previous one.
		results.clear();
		inputView.setText("");
		// Read right after clearing the view, so prefixText holds empty text at the start of each
		// session.
		prefixText = inputView.getText().toString();
		// 设置参数
		setParam();

		// iat_show defaults to true, so the dialog path is taken unless the preference is set to
		// false. The dialog reports through dialogListener, and the headless path through
		// recognizerListener.
		if (settings.getBoolean("iat_show", true)) {
			// 显示听写对话框
			dialog.setListener(dialogListener);
			dialog.show();
		} else {
			// 不显示听写对话框
			ret = recognizer.startListening(recognizerListener);
			// On failure, the error toast stays on screen and the speaking hint below is skipped.
			if (ret != 0) {
				showToast("听写失败,错误码：" + ret);
				return;
			}
		}

		showToast(getString(R.string.speak_hint));

	}

}
