/*
 * Lets the user recite the current item by speech dictation into an edit box, then scores the text
 * against the item's description and submits it. The start button clears the segment map and
 * applies recognizer settings from the "iat_settings" preferences. It then dictates through the
 * SDK dialog or headless listening; both feed printResult. The OK button runs submitRecite, which
 * compares characters regardless of order, clamps the score to 0–99, may add trophies locally and
 * sends a ReciteScoreRequest. Leaving through the confirm dialog returns "lookagaintime" 10 and
 * the unchanged useTime, with resultCode set by handler message 0x001.
 */
package org.renlabex.wenba.modules.worship;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WorshipContent;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.dialog.JoinContingentVerifyDialog2;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.util.DateUtil;

public class WorshipIatActivity extends BaseActivity implements OnClickListener {

	private TitleTabNavBarView titleBar;
	WorshipContent content;
	private ImageButton okButton;
	/**
	 * Page name passed to FlowerCollector page start and end calls.
	 */
	static String TAG = WorshipIatActivity.class.getSimpleName();
	public String recognizedText;
	private Toast toast;// 转化提示消息框

	private SpeechRecognizer recognizer;
	/**
	 * Snapshot of the edit box when dictation starts, so new results are appended after it instead
	 * of replacing it.
	 */
	String textBeforeListen;
	private SharedPreferences preferences;
	private MainActivity mainActivity;
	private TextView timeText;
	private RecognizerDialog recognizerDialog;
	/**
	 * Insertion order of the "sn" keys fixes the order in which segments are joined; a repeated sn
	 * replaces its segment in place.
	 */
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();

	EditText editText;

	private String engineType = "cloud";
	private JoinContingentVerifyDialog2 confirmDialog;
	WenbaApplication app;
	int startMode = 1;
	private int playCount = 0;
	private ImageButton backButton;
	private List<WorshipContent> contents;

	/**
	 * Seconds elapsed on the previous screen; displayed here and returned unchanged.
	 */
	int useTime = 0;
	/**
	 * Stays 0 until a 0x001 message supplies a value; passed to setResult in returnResult.
	 */
	int resultCode = 0;

	/**
	 * Working lists rebuilt from scratch on every submit.
	 */
	List<String> missingChars = new ArrayList<String>();
	List<String> typedChars = new ArrayList<String>();
	List<String> contentChars = new ArrayList<String>();
	List<String> extraChars = new ArrayList<String>();

	/**
	 * Score kept in the range 0 to 99 after clamping in submitRecite.
	 */
	int accuracy = 0;

	/**
	 * Limits the first-recitation trophy to one award per activity instance, however often OK is
	 * pressed.
	 */
	private boolean trophyAwarded = false;

	@SuppressLint("ShowToast")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 去掉标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Full screen and no title are set up before setContentView, as the window feature
		// requires.
		setContentView(R.layout.iat);

		app = (WenbaApplication) context.getApplicationContext();

		mainActivity = app.mainActivity;

		contents = app.worshipContents;// 文霸内容列表

		content = app.worshipContent;// 当前文霸

		startMode = getIntent().getIntExtra("mStart", 1);

		playCount = app.worshipMode;

		// 接受 已经用时的时间
		useTime = getIntent().getIntExtra("useTime", 0);

		titleBar = (TitleTabNavBarView) findViewById(R.id.title_nav_tab);
		titleBar.findViewById(R.id.ib_worship_return).setVisibility(
				View.VISIBLE);

		titleBar.setTitleValue("开始背诵");
		titleBar.setCancelOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { // 点击返回的处理
				showDialog();
			}
		});

		// 设置【用户图像点击监听】
		titleBar.setUserPicOnCLickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { // 点击头像进入个人中心的处理
				mainActivity.openUserCenterActivity();
			}
		});

		// 设置【系统消息监听】
		titleBar.setSystemMialOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) { // 点击图标进入消息列表的处理
				mainActivity.sendSystemMsgRequest();
			}
		});

		// 添加文霸
		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.openRecite_AddActivity();
			}
		});

		// 设置【home按钮监听】
		titleBar.setHomeOnCLickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		findViewById(R.id.btn_start_iat).setOnClickListener(this);
		backButton = (ImageButton) findViewById(R.id.iat_back);
		okButton = (ImageButton) findViewById(R.id.iat_ok);

		timeText = (TextView) findViewById(R.id.tv_iat_time); // 时间变量
		// DateUtil takes milliseconds, hence seconds times 1000.
		String time = DateUtil.showTimeCount(useTime * 1000);

		timeText.setText(time);

		// The SDK utility must exist before the recognizer and the dialog below are created.
		SpeechUtility.createUtility(context, "appid=IFLYTEK_APP_ID"); // 初始化语音

		recognizer = SpeechRecognizer.createRecognizer(this, initListener);

		recognizerDialog = new RecognizerDialog(this, initListener);

		// 获取本地数据
		preferences = getSharedPreferences("iat_settings", MODE_PRIVATE);

		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

		editText = (EditText) findViewById(R.id.et_recite);

		// Background alpha 124 of 255 leaves it about half transparent.
		editText.getBackground().setAlpha(124);

		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Finishing without setResult gives the caller RESULT_CANCELED and null data.
				finish();
			}
		});

		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				submitRecite();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Any dictation in progress is cancelled before the recognizer is released.
		super.onDestroy();
		// 退出时释放连接
		recognizer.cancel();
		recognizer.destroy();
	}

	/**
	 * One reused Toast, so a new message replaces the one showing instead of queuing behind it.
	 */
	final void showToast(String text) {
		toast.setText(text);
		toast.show();
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.btn_start_iat:
			// Clearing the map keeps segments of the previous session from reappearing.
			textBeforeListen = editText.getText().toString();
			// 清除上一次听写的分段结果
			resultMap.clear();
			// 设置参数
			setParam();
			// "iat_show" defaults to true, so the SDK dialog is used unless turned off.
			boolean isShowDialog = preferences
					.getBoolean("iat_show", true);// 默认显示
			if (isShowDialog) {
				// 显示听写对话框
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
			} else {
				// 不显示听写对话框
				listenResult = recognizer.startListening(recognizerListener);
				// On a failing start code the error toast is shown and break skips the "begin"
				// toast.
				if (listenResult != ErrorCode.SUCCESS) {
					showToast("听写失败,错误码：" + listenResult);
					break;
				}
			}
			showToast(getString(R.string.text_begin));

			break;

		default:
			break;
		}
	}

	/**
	 * 初始化监听器。
	 */
	private InitListener initListener = new InitListener() {

		@Override
		public void onInit(int code) {
		}
	};

	int listenResult = 0;

	/**
	 * 听写监听器。
	 */
	private RecognizerListener recognizerListener = new RecognizerListener() {

		@Override
		public void onBeginOfSpeech() {
			// 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
			showToast("开始说话");
		}

		@Override
		public void onError(SpeechError error) {
			showToast(error.getPlainDescription(true));
		}

		@Override
		public void onEndOfSpeech() {
			// 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
			showToast("结束说话");

		}

		@Override
		public void onResult(RecognizerResult results, boolean isLast) {
			// Each partial result is merged at once; isLast is not needed because the map already
			// holds every segment.
			printResult(results);
		}

		@Override
		public void onVolumeChanged(int volume, byte[] data) {
			showToast("当前音量：" + volume);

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
			showToast(error.getPlainDescription(true));
		}

	};

	/**
	 * 按结果序号拼接听写结果，并接在听写前已有的文字之后
	 * 
	 * @param results
	 */
	private void printResult(RecognizerResult results) {
		// Segments are keyed by "sn" and rejoined in key order after textBeforeListen. With "AB"
		// before, then sn 1 "CD" and sn 2 "EF", the box shows "ABCDEF". If the JSON fails to
		// parse, sn stays null and all such segments share the one null key. The cursor is moved
		// to the end.
		String text = IatResultParser.parseIatResult(results.getResultString());

		String sn = null;
		try {
			sn = new JSONObject(results.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		resultMap.put(sn, text);

		StringBuffer resultBuffer = new StringBuffer();
		for (String key : resultMap.keySet()) {
			resultBuffer.append(resultMap.get(key));
		}

		String recoText = !TextUtils.isEmpty(textBeforeListen)
				? textBeforeListen + resultBuffer.toString()
				: resultBuffer.toString();
		editText.setText(recoText);
		editText.setSelection(editText.length());
	}

	/**
	 * 对比原文与背诵内容，计算准确率并提交
	 */
	void submitRecite() {
		missingChars.clear();
		typedChars.clear();
		contentChars.clear();
		extraChars.clear();

		recognizedText = editText.getText().toString();
		String description = content.getDescription();
		String recited = recognizedText;

		// 只保留数字、字母和汉字
		String contentString = description.replaceAll(
				"[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String inputString = recited.replaceAll(
				"[^0-9a-zA-Z\u4e00-\u9fa5]+", "");

		// length is the count of filtered original characters and is the denominator of the score.
		char[] contentArray = contentString.toCharArray();
		int length = contentArray.length;
		for (char c : contentArray) {
			missingChars.add(String.valueOf(c));
			contentChars.add(String.valueOf(c));
		}
		for (char c : inputString.toCharArray()) {
			typedChars.add(String.valueOf(c));
			extraChars.add(String.valueOf(c));
		}

		// Each typed character cancels one copy in the missing list, so repeats count by number;
		// removeAll drops every copy of any original character from the extra list. The comparison
		// ignores order. For example, original "ABCA" against recited "AB" leaves missing
		// ["C", "A"] and extra [].
		for (String c : typedChars) {
			missingChars.remove(c);
		}
		System.out.println("少背：" + missingChars);
		extraChars.removeAll(contentChars);
		System.out.println("多背：" + extraChars);

		// Truncated ratio of matched characters. With 10 original characters, 2 missing and 1
		// extra, (10 - 3) / 10 * 100 gives 70. An empty original yields NaN or negative infinity;
		// both end as 0 after the cast and clamp.
		accuracy = (int) ((double) (length - (missingChars.size() + extraChars
				.size())) / length * 100.0);
		System.out.println(accuracy);
		// A negative value becomes 0 and an exact 100 becomes 99, so 99 is the highest score ever
		// stored.
		if (accuracy < 0) {
			accuracy = 0;
		} else if (accuracy == 100) {
			accuracy = 99;
		}

		// Only an empty box blocks submission; the score above has already been computed either
		// way.
		if (!TextUtils.isEmpty(recognizedText)) {
			// 首次背诵奖励奖杯
			if (TextUtils.isEmpty(content.getReciteStutas()) && !trophyAwarded) {
				trophyAwarded = true;
				if (accuracy >= 99) {
					app.user.setTrophyNumber(app.user.getTrophyNumber() + 2);
				} else {
					app.user.setTrophyNumber(app.user.getTrophyNumber() + 1);
				}
			}
			// Sent asynchronously; the response is handled by ReciteSubmitListener.
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(app.user.getId(), content.getId(),
							content.getTitle(), "3", accuracy + "",
							recognizedText, "", ""), new ReciteSubmitListener(this));
		} else {
			ToastHelper.getHandlerToastUI(context, "您还没有背诵！");
		}
	}

	/**
	 * 带回用时结束背诵
	 */
	void returnResult() {
		// The calling screen uses "lookagaintime" 10 as its new timer limit in seconds on resume.
		Intent intent = new Intent();
		intent.putExtra("lookagaintime", 10);
		intent.putExtra("useTime", useTime);
		setResult(resultCode, intent);
		finish();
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

		// "en_us" selects English; any other value selects Chinese and is passed on as the accent
		// (default "mandarin").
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

		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		recognizer.setParameter(SpeechConstant.VAD_BOS,
				preferences.getString("iat_vadbos_preference", "4000"));

		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
		// 自动停止录音
		recognizer.setParameter(SpeechConstant.VAD_EOS, preferences.getString(
				"iat_vadeos_preference", "1000"));

		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		recognizer.setParameter(SpeechConstant.ASR_PTT,
				preferences.getString("iat_punc_preference", "1"));

		// 设置音频保存路径
		recognizer.setParameter(
				SpeechConstant.ASR_AUDIO_PATH,
				Environment.getExternalStorageDirectory() + "/iflytek/"
						+ "wavaudio.pcm");

		// Remaining preference values are strings passed as-is; the VAD defaults above are 4000
		// and 1000 milliseconds.
		recognizer.setParameter("asr_dwa",
				preferences.getString("iat_dwa_preference", "0"));

	}

	/**
	 * Built once and reused; OK ends through returnResult, cancel only dismisses.
	 */
	public void showDialog() {

		if (confirmDialog == null) {
			confirmDialog = new JoinContingentVerifyDialog2(context, R.style.MyDialog)
					.setCancelButton("", -1, new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							confirmDialog.dismiss();
						}
					}).setOkButton("", -1, new OnClickListener() {
						@Override
						public void onClick(View arg0) {
							returnResult();
						}
					});

			confirmDialog.setContentMessage("您确定退出本次背诵吗？");

			Window window = confirmDialog.getWindow();
			window.setWindowAnimations(R.style.MyDialogAnimations);
		}
		confirmDialog.show();
	}

	/**
	 * Only the key-down of Back is taken, so the confirm dialog opens once per press.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 是否触发按键为back键
		if (android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

			showDialog();

			// 返回true，back键事件就会终止而不会传到下一层
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// Page end is recorded before super.onPause, and page start after onResume tracking,
		// mirroring each other.
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(TAG);
		super.onResume();
	}

	/**
	 * Message 0x001 carries the result code in arg1 and the accuracy in arg2; other messages are
	 * ignored.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0x001:
				resultCode = msg.arg1;
				accuracy = msg.arg2;
				break;

			default:
				break;
			}
		}
	};
}
