/*
 * Lets the user recite a passage by voice or typing, then scores the recitation against the
 * original. onCreate sets up the speech recognizer, its dialog and the views. The listen button
 * calls setParam and starts recognition. printResult merges recognizer results by their sn field
 * and appends them after the text that was present before listening. checkAnswer compares the
 * character counts of the recitation and the original, sets accuracyRate and sends a score
 * request. A result that comes back for request code 0 is forwarded to this activity's caller
 * before it finishes.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.MessageDialog;
import org.renlabex.wenba.modules.dialog.ScratchCardDialog;
import org.renlabex.wenba.modules.interesting.breakthrough.ui.BreakthroughContentActivity;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.util.DisplayUtils;

public class MustReciteIatActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * Used as the page name in the FlowerCollector start and end calls made in onResume and
	 * onPause.
	 */
	static String tag = BreakthroughContentActivity.class.getSimpleName();
	private RelativeLayout container;
	EditText reciteInput;
	private LinearLayout listenButton;
	SharedPreferences preferences;
	MessageDialog loadingDialog;
	TextView loadingText;
	private Toast toast;
	private TitleNavBarView titleBar;
	private TextView leftLabel, rightLabel;
	/**
	 * 听写监听，语音识别，录入
	 */
	SpeechRecognizer speechRecognizer;
	/**
	 * 听写结果界面，图形界面
	 */
	RecognizerDialog recognizerDialog;
	/**
	 * LinkedHashMap keeps results in the order they arrive, keyed by sn. A result that repeats an
	 * sn replaces the earlier text in place instead of being appended.
	 */
	HashMap<String,String> resultMap = new LinkedHashMap<String,String>();
	
	/**
	 * Passed as the engine type on each setParam call.
	 */
	private String engineType = SpeechConstant.TYPE_CLOUD;
	private TextView hintView;
	
	/**
	 * These four lists are rebuilt on each checkAnswer call, so a repeated check never sees counts
	 * left over from an earlier one.
	 */
	List<String> missingChars = null;
	MustReciteInfo reciteInfo;
	String classificationId;
	int position;
	WenbaApplication app;
	private Typeface typeface;
	List<String> inputChars = null;
	List<String> originalChars = null;
	List<String> extraChars = null;
    /**
     * After checkAnswer this lies between 0 and 100: a negative result is clamped to 0, and it
     * cannot go above 100 because the error counts are never negative.
     */
    int accuracyRate = 0;
	ScratchCardDialog messageDialog;
	public String recitedText;
	/**
	 * Holds the startListening return code; it is set only on the path that skips the dialog.
	 */
	int ret = 0;
	
	/**
	 * Cancelled in onDestroy.
	 */
	CountDownTimer countDownTimer = new MustReciteCountdownTimer(this);
	
	/**
	 * Messages go through IatMessageHandler. checkInput sends what 0 with a text object, and
	 * onResume sends what 2.
	 */
	Handler handler = new Handler(new IatMessageHandler(this));

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_must_recite_iat);
        app = (WenbaApplication)context.getApplicationContext();
        app.setBar(this , 4);
        reciteInfo = (MustReciteInfo) getIntent().getSerializableExtra("mustReciteInfo");
        classificationId = getIntent().getStringExtra("mustReciteClassificationId");
        position = getIntent().getIntExtra("position", -1);
        typeface = app.getTypeface();
        
        // Registers the app with the speech SDK before the recognizer and the dialog below are
        // created.
        SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APP_ID");	
		speechRecognizer = SpeechRecognizer.createRecognizer(MustReciteIatActivity.this, initListener);
		recognizerDialog = new RecognizerDialog(MustReciteIatActivity.this, initListener);
		// Recognition options are read from this preferences file in setParam and onClick; nothing
		// in this class writes to it.
		preferences = getSharedPreferences("huangrong",MODE_PRIVATE);
 
		// A single Toast is reused by showToast, so a new message replaces the one showing instead
		// of queueing behind it.
		toast = Toast.makeText(MustReciteIatActivity.this, "", Toast.LENGTH_SHORT);

		leftLabel = (TextView)findViewById(R.id.left_label);
	    rightLabel = (TextView)findViewById(R.id.right_label);
		leftLabel.setTypeface(typeface);
		rightLabel.setTypeface(typeface);
		
		container = (RelativeLayout) findViewById(R.id.activity_must_recite_iat);
		hintView = (TextView) findViewById(R.id.recite_hint_textview);
		hintView.setTypeface(typeface);
		listenButton = (LinearLayout) findViewById(R.id.must_listen_button);
		listenButton.setOnClickListener(MustReciteIatActivity.this);
		reciteInput = (EditText) findViewById(R.id.recite_input);
		reciteInput.setTypeface(typeface);
		
		titleBar = (TitleNavBarView)findViewById(R.id.recite_title_bar);
        titleBar.setMessage("背诵中");
        titleBar.setCancelButtonVisibility(Button.VISIBLE);
        titleBar.setCancelButton("", R.drawable.back_button_bg_selector, new IatToggleClickListener(this));
        titleBar.setOkButtonVisibility(Button.INVISIBLE);


	    // The two labels act through listener objects holding this activity; checkInput and
	    // checkAnswer are reachable from outside through their package access.
	    leftLabel.setOnClickListener(new IatContentClickListener(this));
	    
	    rightLabel.setOnClickListener(new IatCheckClickListener(this));
	    
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the only code handled; any other returns without action.
		switch (requestCode) {
		case 0:
			if(data!=null){
				Intent intent = new Intent();
				intent.putExtra("position", data.getIntExtra("position", -1));
				// A missing score arrives here as 0 rather than the -1 default used by the finish
				// screen.
				intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
				intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
				setResult(Activity.RESULT_CANCELED, intent);
				// This activity finishes too, so the result goes straight past this screen to its
				// caller.
				finish();
			}
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer and the recognizer are stopped so neither can call back into a destroyed
		// activity; the recognizer is cancelled before it is destroyed.
		countDownTimer.cancel();
		// 退出时释放连接
		speechRecognizer.cancel();
		speechRecognizer.destroy();
	}
	
	
	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this listener
	 * is already set when onCreate passes it to the recognizer and the dialog. The same holds for
	 * the two listeners below.
	 */
	private InitListener initListener = new IatInitListener(this);
	
	/**
	 * Called on each listen tap before recognition starts. PARAMS is cleared first so that
	 * settings from an earlier session do not carry over.
	 */
	public void setParam() {
		// 清空参数
		speechRecognizer.setParameter(SpeechConstant.PARAMS, null);

		// 设置识别引擎
		speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		
		// 设置返回结果格式
		speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
		
		// The language preference defaults to "mandarin". Only "en_us" selects English; any other
		// value selects Chinese and is passed on as the accent.
		String lag = preferences.getString("iat_language_preference",
				"mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			// 设置语言
			speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			// 设置语言区域
			speechRecognizer.setParameter(SpeechConstant.ACCENT, lag);
		}

		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		speechRecognizer.setParameter(SpeechConstant.VAD_BOS, preferences.getString("iat_vadbos_preference", "4000"));
		
		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		speechRecognizer.setParameter(SpeechConstant.VAD_EOS, preferences.getString("iat_vadeos_preference", "3000"));

		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		speechRecognizer.setParameter(SpeechConstant.ASR_PTT, preferences.getString("iat_punc_preference", "1"));
		
		// 设置音频保存路径
		speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/iflytek/wavaudio.pcm");

		// 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
		speechRecognizer.setParameter(SpeechConstant.ASR_DWA, preferences.getString("iat_dwa_preference", "0"));
	}
	
	/**
	 * 语音识别监听
	 */
	RecognizerListener recognizerListener = new IatRecognizerListener(this);
	/**
	 * 语音识别图形界面
	 */
	RecognizerDialogListener dialogListener = new IatDialogListener(this);

	static void printResult(MustReciteIatActivity activity, RecognizerResult results) {
		// The recognized text comes from IatResultParser, and the same raw JSON is parsed a second
		// time only to read sn.
		String text = IatResultParser.parseIatResult(results.getResultString());

		String sn = null;
		// 读取json结果中的sn字段
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			// optString returns an empty string when sn is absent. If parsing fails, sn stays null
			// and all such results share the null key, which LinkedHashMap allows.
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		activity.resultMap.put(sn, text);

		// Rebuilds the whole recognized text from every stored part on each result, so a corrected
		// part changes the output in place.
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : activity.resultMap.keySet()) {
			resultBuffer.append(activity.resultMap.get(key));
		}

		// 拼接听写前已有的内容后再整理成背诵内容
		String reciteContent = DisplayUtils.getReciteContent(!TextUtils.isEmpty(activity.textBeforeListen)
				? activity.textBeforeListen + resultBuffer.toString() : resultBuffer.toString(),
				activity.reciteInfo.getContent());
		activity.reciteInput.setText(reciteContent);
		// Moves the cursor to the end of the new text.
		activity.reciteInput.setSelection(activity.reciteInput.length());
	}

	static void showMessageDialog(MustReciteIatActivity activity, String message) {
		// A new dialog is created on each call and replaces the one held in the field.
		activity.messageDialog = new ScratchCardDialog(activity.context, R.style.loading_dialog);
		activity.messageDialog.setMessage(message);
		activity.messageDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
		activity.messageDialog.show();
		// 对话框宽度铺满屏幕
		Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams attributes = activity.messageDialog.getWindow().getAttributes();
		// The width is set after show() to the display width in pixels, so the dialog spans the
		// screen.
		attributes.width = defaultDisplay.getWidth();
		activity.messageDialog.getWindow().setAttributes(attributes);
	}

	/**
	 * 对比原文与背诵内容，计算正确率并提交结果
	 */
	static void checkAnswer(MustReciteIatActivity activity) {
		activity.missingChars = new ArrayList<String>();
		activity.inputChars = new ArrayList<String>();
		activity.originalChars = new ArrayList<String>();
		activity.extraChars = new ArrayList<String>();
		activity.recitedText = activity.reciteInput.getText().toString();
		String content = activity.reciteInfo.getContent();
		String recited = activity.recitedText;
		// 只保留数字、字母和汉字
		String originalText = content.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String recitedClean = recited.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		// After the regex above, "a, b-c!" becomes "abc", and length counts only the characters
		// that were kept.
		char[] originalArray = originalText.toCharArray();
		int length = originalArray.length;
		for (char ch : originalArray) {
			activity.missingChars.add(String.valueOf(ch));
			activity.originalChars.add(String.valueOf(ch));
		}
		for (char ch : recitedClean.toCharArray()) {
			activity.inputChars.add(String.valueOf(ch));
			activity.extraChars.add(String.valueOf(ch));
		}
		// Each recited character cancels one copy in the missing list, so order is ignored and a
		// left-out repeat counts. Original "abcde" against recited "abddex" leaves missing [c] and
		// extra [x].
		for (String ch : activity.inputChars) {
			activity.missingChars.remove(ch);
		}
		// removeAll drops every occurrence of any character that appears in the original, so
		// repeating an original character is never counted as extra. "abddex" gives [x], not [d,
		// x].
		activity.extraChars.removeAll(activity.originalChars);
		// In the example above, length 5 minus 1 missing and 1 extra gives 3 / 5 * 100 = 60. More
		// errors than characters give a negative value, which is clamped to 0 below. An empty
		// original divides by zero, giving -Infinity or NaN; these cast to Integer.MIN_VALUE and
		// 0, and both end up as 0.
		activity.accuracyRate = (int) ((double) (length - (activity.missingChars.size() + activity.extraChars.size())) / length * 100.0);
		if (activity.accuracyRate < 0) {
			activity.accuracyRate = 0;
		}
		// Module and source type strings come from CodeTable lookups and are sent along with the
		// score.
		String moduleType = CodeTable.ProtocolCodeMap.get("7");
		String sourceType = CodeTable.ReciteSuffixes.get("1");
		// The request is asynchronous and its reply goes to IatScoreResponseListener. It sends the
		// uncleaned recited text and the score as a string.
		RequestManager.getInstance().asynGetResponse(new ReciteScoreRequest(app(activity).user.getId(),
				activity.reciteInfo.getId(), activity.reciteInfo.getAuthor(), moduleType,
				String.valueOf(activity.accuracyRate), activity.recitedText, sourceType, activity.classificationId),
				new IatScoreResponseListener(activity));
	}

	/**
	 * Lets the static checkAnswer reach the activity's application object.
	 */
	private static WenbaApplication app(MustReciteIatActivity activity) {
		return activity.app;
	}

	
	/**
	 * Returns false for input that is empty or only whitespace, and posts message 0 with a prompt
	 * text to the handler.
	 */
	public boolean checkInput(){
		boolean hasInput = false;
		if(TextUtils.isEmpty(reciteInput.getText().toString().trim())) { 
			 handler.sendMessage(handler.obtainMessage(0, "你还没有背诵哦！"));
		}else {
			hasInput = true;
		}
		return hasInput;
	}
    /**
     * Editor text captured when listening starts; printResult puts it before the newly recognized
     * text.
     */
    String textBeforeListen;
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch(id){
		case R.id.must_listen_button:
			textBeforeListen = reciteInput.getText().toString();
			// Clearing the map makes the new session's results follow the captured text, and keeps
			// old sn keys from coming back.
			resultMap.clear();
			setParam();
			// The "iat_show" preference defaults to true, which takes the dialog path; its
			// listener is set before the dialog is shown.
			if(preferences.getBoolean("iat_show", true)){
				//显示听写对话框
				recognizerDialog.setListener(dialogListener);

				recognizerDialog.show();

			} else {
				//不显示听写对话框
				ret = speechRecognizer.startListening(recognizerListener);

				if (ret != ErrorCode.SUCCESS) {
					showToast("听写失败,错误码：" + ret);
					break;
				}
			}
			// Reached after the dialog is shown or after a direct start that succeeded.
			showToast(getString(R.string.text_begin));
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onPause() {
		// Ends the page that onResume started before the activity pauses.
		FlowerCollector.onPageEnd(tag);
		FlowerCollector.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Dismisses the previous loading dialog so that repeated resumes do not stack dialogs; a
		// fresh one is shown each time, followed by message 2.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		loadingDialog = new MessageDialog(context, R.style.loading_dialog);
		loadingText = loadingDialog.messageView;
		loadingDialog.show();
		handler.sendEmptyMessage(2);
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(tag);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that returnResult sets the result before finishing.
        if(keyCode == KeyEvent.KEYCODE_BACK){
        	 returnResult();
		     return true;
		}else
		return super.onKeyDown(keyCode, event);
	}
	/**
	 *  结束当前页面并返回结果
	 */
	final void returnResult() {
		// Only the position is returned. A caller that reads the extras the way
		// MustReciteInfoListActivity.onActivityResult does finds no reciteContent here, so it
		// updates nothing.
		Intent intent = new Intent();
		intent.putExtra("position", position);
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}
	/**
	 * Reuses the single toast created in onCreate.
	 */
	final void showToast(String text) {
		toast.setText(text);
		toast.show();
	}
}
