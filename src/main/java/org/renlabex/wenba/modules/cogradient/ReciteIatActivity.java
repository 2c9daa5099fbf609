/*
 * Records a spoken recitation of the passage set on WenbaApplication, using iFlytek dictation
 * through its RecognizerDialog or the bare SpeechRecognizer, and shows the recognized text in an
 * editable box. Each result segment is keyed by its sn value, and the segments are joined behind
 * whatever text was in the box when listening began. submitRecitation compares the box with the
 * passage character by character, derives an accuracy from 0 to 99, may add trophies to the local
 * user and submits the score. The handler opens TbkbReciteFinishActivity with the score and the
 * missing and extra characters, and the help button returns to ReciteContentActivity with the same
 * shared state.
 */
package org.renlabex.wenba.modules.cogradient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.modules.remind.RemindAddWenBeiClickListener;
import org.renlabex.wenba.modules.remind.RemindSystemMailClickListener;
import org.renlabex.wenba.modules.remind.RemindUserPicClickListener;

public class ReciteIatActivity extends BaseActivity implements OnClickListener {
	// 听写界面
	static String pageName = ReciteIatActivity.class.getSimpleName();

	private ImageButton clearButton, helpButton;

	private TitleTabNavBarView titleBar;
	private MainActivity mainActivity;
	WenbaApplication app;
	private List<TextBookKnowledge> knowledgeList;
	TextBookKnowledge knowledge;

	EditText answerInput;
	String prefixText;
	public String recognizedText;
	private Toast toast;

	private RecognizerDialog recognizerDialog;

	private SharedPreferences preferences;

	// 语音识别
	private SpeechRecognizer recognizer;

	// 按sn保存的分段听写结果
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();

	/**
	 * Cloud dictation is fixed here; setParam passes it as the engine type.
	 */
	private String engineType = SpeechConstant.TYPE_CLOUD;
	private int progress = 0;// 当前篇目索引

	/**
	 * 初始化监听器。
	 */
	private InitListener initListener = new InitListener() {

		@Override
		public void onInit(int code) {
		}
	};

	// 原文与背诵内容的逐字比对
	List<String> missingChars = new ArrayList<String>();
	/**
	 * Refilled on each submitRecitation: userChars and originalChars are working copies, while
	 * missingChars and extraChars are sent to the finish screen.
	 */
	List<String> userChars = new ArrayList<String>();
	List<String> originalChars = new ArrayList<String>();
	List<String> extraChars = new ArrayList<String>();
	int score = 0;
	/**
	 * Limits trophies to one grant per activity instance, even if submitRecitation runs again.
	 */
	private boolean trophyAwarded = false;
	Handler handler = new Handler() {
		// Any message, whatever its what, opens the score screen and closes this one.
		public void handleMessage(Message msg) {
			Intent intent = new Intent(ReciteIatActivity.this,
					TbkbReciteFinishActivity.class);
			intent.putExtra("accuracyrate", score);
			intent.putExtra("reciteContent", recognizedText);
			intent.putExtra("textBookKnowledge", knowledge);
			// ArrayList is Serializable, so the cast lets the lists travel as extras; they hold
			// the contents from the last submitRecitation.
			intent.putExtra("lessback", (Serializable) missingChars);
			intent.putExtra("moreback", (Serializable) extraChars);
			intent.putExtra("reciteOrtest", "reciteFlag");
			startActivity(intent);
			finish();
		}
	};

	int errorCode = 0;

	/**
	 * 听写监听器。
	 */
	private RecognizerListener recognizerListener = new RecognizerListener() {

		@Override
		public void onBeginOfSpeech() {
			// 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
			showToast(getString(R.string.start_speak));
		}

		@Override
		public void onError(SpeechError error) {
			showToast("听写失败，错误码：" + error.getErrorCode());
			answerInput.setText(prefixText + recognizedText + " 听写失败，错误码："
					+ error.getErrorCode());

		}

		@Override
		public void onEndOfSpeech() {
			// 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
			showToast(getString(R.string.end_speak));
		}

		@Override
		public void onResult(RecognizerResult results, boolean isLast) {
			printResult(results);
		}

		@Override
		public void onVolumeChanged(int volume, byte[] data) {
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		}
	};

	/**
	 * 听写UI监听器
	 */
	private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {
		public void onResult(RecognizerResult results, boolean isLast) {
			printResult(results);
		}

		/**
		 * 识别回调错误.
		 */
		public void onError(SpeechError error) {
			showToast("听写失败!");
		}

	};

	final void showToast(String text) {
		toast.setText(text);
		toast.show();
	}

	/**
	 * 拼接各段听写结果并显示到输入框
	 */
	private void printResult(RecognizerResult result) {
		// IatResultParser turns the result JSON into text; the same JSON is parsed again here only
		// to read its sn.
		String text = IatResultParser.parseIatResult(result.getResultString());
		String sn = null;
		try {
			sn = new JSONObject(result.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// resultMap is a LinkedHashMap, so the loop joins segments in first-arrival order, and a
		// segment that comes again with the same sn replaces its text in place. If parsing failed,
		// sn is null, which LinkedHashMap accepts, so such segments share one entry. Example:
		// prefix 床前 with sn 1 明月光 and sn 2 疑是 shows 床前明月光疑是.
		resultMap.put(sn, text);
		StringBuffer buffer = new StringBuffer();
		for (String key : resultMap.keySet()) {
			buffer.append(resultMap.get(key));
		}
		String content = !TextUtils.isEmpty(prefixText)
				? prefixText + buffer.toString() : buffer.toString();
		answerInput.setText(content);
		// Puts the cursor after the last character so typing continues at the end.
		answerInput.setSelection(answerInput.length());
	}

	/**
	 * 对比原文计算准确率，并提交背诵记录
	 */
	void submitRecitation() {
		recognizedText = answerInput.getText().toString();
		String description = knowledge.getDescription();
		// Keeps only ASCII digits, ASCII letters and CJK ideographs from U+4E00 to U+9FA5, so
		// punctuation and spaces never count as missing or extra.
		String original = description.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String recited = recognizedText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] originalArray = original.toCharArray();
		// The filtered passage length is the denominator of the score.
		int length = originalArray.length;
		missingChars.clear();
		originalChars.clear();
		userChars.clear();
		extraChars.clear();
		for (char c : originalArray) {
			missingChars.add(String.valueOf(c));
			originalChars.add(String.valueOf(c));
		}
		for (char c : recited.toCharArray()) {
			userChars.add(String.valueOf(c));
			extraChars.add(String.valueOf(c));
		}
		// Each recited character cancels one copy in the missing list, so order is ignored and a
		// left-out repeat counts.
		for (String c : userChars) {
			missingChars.remove(c);
		}
		System.out.println("少背：" + missingChars);
		// removeAll drops every recited character that occurs anywhere in the passage, so a
		// repeated correct character is not extra; only characters absent from the passage remain.
		extraChars.removeAll(originalChars);
		System.out.println("多背：" + extraChars);
		// Passage ABCD recited as ABXB leaves C and D missing and X extra, so (4 - 3) / 4 * 100
		// gives 25. A passage that filters to nothing divides by zero: 0/0 is NaN and casts to 0,
		// while a negative over zero is -Infinity and casts to Integer.MIN_VALUE, which the next
		// check turns into 0.
		score = (int) ((double) (length - (missingChars.size() + extraChars.size())) / length * 100.0);
		System.out.println(score);
		if (score < 0) {
			score = 0;
		} else if (score == 100) {
			score = 99;
		}
		// The score and lists are computed even when nothing was recited; only the trophy and the
		// request are skipped. Trophies are granted only when the passage's reciteStutas is empty
		// and this instance has not granted any yet.
		if (!TextUtils.isEmpty(recognizedText)) {
			// 首次背诵奖励奖杯
			if (TextUtils.isEmpty(knowledge.getReciteStutas()) && !trophyAwarded) {
				trophyAwarded = true;
				// Trophies are added on the local user only, ahead of the submit below.
				if (score >= 99) {
					app.user.setTrophyNumber(app.user.getTrophyNumber() + 2);
				} else {
					app.user.setTrophyNumber(app.user.getTrophyNumber() + 1);
				}
			}
			// Sends the user id, passage id and title, the fixed value 2, the score, the recited
			// text and two empty strings; ReciteSubmitResponseListener gets the reply together
			// with this activity.
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(app.user.getId(), knowledge.getId(),
							knowledge.getTitle(), "2", String.valueOf(score), recognizedText, "", ""),
					new ReciteSubmitResponseListener(this));
		} else {
			ToastHelper.getHandlerToastUI(context, "您还没有背诵！");
		}
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 开始听写
		case R.id.iat_start: {
			// Saving the current box text lets a new dictation append instead of overwrite, and
			// clearing resultMap keeps old segments from repeating.
			prefixText = answerInput.getText().toString();
			resultMap.clear();
			// 设置参数
			setParam();
			// iat_show defaults to true, so the dialog is used unless the setting was saved as
			// false.
			boolean isShowDialog = preferences.getBoolean("iat_show", true);
			if (isShowDialog) {
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
			} else {
				errorCode = recognizer.startListening(recognizerListener);
				if (errorCode != ErrorCode.SUCCESS) {
					showToast("听写失败,错误码：" + errorCode);
					// Leaves the switch here, so the speaking-rule toast is skipped after a failed
					// start.
					break;
				}
			}
			showToast(getString(R.string.tips_talk_rule));
			break;
		}
		default:
			break;
		}
	}

	@Override
	@SuppressLint("ShowToast")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_recite_main_iat);
		app = (WenbaApplication) context.getApplicationContext();
		mainActivity = app.mainActivity;
		// Reads the shared state that the opener put on the application; knowledge must be
		// non-null for help and submit.
		knowledgeList = app.reciteKnowledgeList;
		knowledge = (TextBookKnowledge) app.currentKnowledge;
		progress = app.reciteIndex;
		titleBar = (TitleTabNavBarView) findViewById(R.id.tittle_bar);
		titleBar.findViewById(R.id.exit_Linear).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("开始背诵");
		titleBar.setCancelOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});
		// 更多
        titleBar.setUserPicOnCLickListener(new RemindUserPicClickListener(this));
        //消息
        titleBar.setSystemMialOnClickListener(new RemindSystemMailClickListener(this));
        //加纹贝
        titleBar.setAddWenBeiOnClickListener(new RemindAddWenBeiClickListener(this));
        //纹贝课堂
        titleBar.setHomeOnCLickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
					app.setCurrentTabIndex(0);
			        Intent intent = new Intent(ReciteIatActivity.this, MainActivity.class);   
			        ReciteIatActivity.this.startActivity(intent);
				
			}
        	
        });
		
		
		// 背诵听写
		findViewById(R.id.iat_start).setOnClickListener(this);
		clearButton = (ImageButton) findViewById(R.id.iat_clear);
		helpButton = (ImageButton) findViewById(R.id.iat_helper);

		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");

		// 初始化识别无UI识别对象
		// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
		recognizer = SpeechRecognizer.createRecognizer(ReciteIatActivity.this, initListener);

		// 初始化听写Dialog
		recognizerDialog = new RecognizerDialog(ReciteIatActivity.this, initListener);

		// Settings file read by onClick and setParam; keys that are not present fall back to the
		// defaults given there.
		preferences = this.getSharedPreferences("recite_settings", Activity.MODE_PRIVATE);
		// One Toast is reused by showToast, so a new message replaces the old text; showToast must
		// not run before this line.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

		answerInput = (EditText) findViewById(R.id.content_text);

		clearButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				answerInput.setText("");
			}
		});
		helpButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String questionId = knowledge.getId();
				Intent intent = new Intent(ReciteIatActivity.this,
						ReciteContentActivity.class);
				intent.putExtra("semesterId", getIntent().getStringExtra("semesterId"));
				intent.putExtra("semesterName", getIntent().getStringExtra("semesterName"));
				intent.putExtra("textbookname", getIntent().getStringExtra("textbookname"));
				// ReciteContentActivity.init reads these fields, so they are written before it
				// starts; the text book id is set from the passage id.
				app.reciteIndex = progress;
				app.reciteKnowledgeList = knowledgeList;
				app.currentKnowledge = knowledgeList.get(progress);
				app.textbookId = questionId;
				ReciteIatActivity.this.startActivity(intent);
				finish();
			}

		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel stops any running session before destroy releases the recognizer.
		recognizer.cancel();
		recognizer.destroy();
	}

	@Override
	protected void onPause() {
		// Page timing for pageName is paired: onResume starts it and onPause ends it.
		FlowerCollector.onPageEnd(pageName);
		FlowerCollector.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(pageName);
		super.onResume();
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

		// The result type set above must stay json because printResult reads sn from it. Any value
		// other than en_us is treated as a Chinese accent, such as the default mandarin.
		String lag = preferences.getString("iat_language_preference", "mandarin");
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

		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
		recognizer.setParameter(SpeechConstant.VAD_EOS, preferences.getString("iat_vadeos_preference", "1000"));

		// 设置标点符号，设置为"0"返回结果无标点，设置为"1"返回结果有标点
		recognizer.setParameter(SpeechConstant.ASR_PTT, preferences.getString("iat_punc_preference", "1"));

		// 设置音频保存路径
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");

		// 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
		recognizer.setParameter(SpeechConstant.ASR_DWA, preferences.getString("iat_dwa_preference", "0"));
	}

}
