/*
 * Runs a voice recitation of the ExtracurricularKnowledge passed in the intent, using the iFlytek
 * SpeechRecognizer either through RecognizerDialog or without a dialog, depending on the
 * "iat_show" preference. Pressing start takes a snapshot of the typed text and clears results.
 * Each recognized segment is stored under its "sn" key, and the segments are joined after that
 * snapshot, passed through DisplayUtils.getReciteContent and written into contentEdit.
 * submitRecite then compares the edited text with the description character by character, computes
 * accuracyRate, and posts a ReciteScoreRequest when the text is not empty. onResume shows a
 * loading dialog and sends message 1 to handler, and onDestroy cancels and destroys the
 * recognizer.
 */
package org.renlabex.wenba.modules.recite2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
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
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.constants.CodeTable;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.JoinContingentVerifyDialog2;
import org.renlabex.wenba.modules.dialog.MessageDialog;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 听写界面
 */
public class RbjjIatActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Used as the page name in the FlowerCollector start and end calls in onResume and onPause.
	 */
	static String pageName = RbjjIatActivity.class.getSimpleName();
	// 标题
	private TitleNavBarView titleBar;
	private Typeface typeface;// 字体设置
	// Application
	WenbaApplication app;
	// 听写对象
	SpeechRecognizer recognizer;
	// 弹窗界面
	MessageDialog loadingDialog;
	TextView loadingText;
	Button startButton;
	LinearLayout bottomLayout;

	ExtracurricularKnowledge knowledge;
	String wenbaId;
	int position;
	// 输入
	EditText contentEdit;
	String inputText;
	// 背诵内容
	public String recognizedText;

	// 识别结果
	HashMap<String, String> results = new LinkedHashMap<String, String>();
	private Toast toast;

	RecognizerDialog recognizerDialog;
	SharedPreferences preferences;

	private String engineType = "cloud";

	// 结束时返回状态码
	int resultCode = 0;
	private MainActivity mainActivity;
	// 提示弹窗
	private JoinContingentVerifyDialog2 exitDialog;
	
	private Button backButton;

	// 原文中漏背的字
	List<String> missedWords = null;
	// 背诵的字
	List<String> recitedWords = null;
	// 原文的字
	List<String> originalWords = null;
	// 多背的字
	List<String> extraWords = null;
	// 准确率
	int accuracyRate = 0;

	/**
	 * Reuses the single Toast created in onCreate, so a new message replaces the text on screen
	 * instead of queueing another toast. Calling this before onCreate would fail because toast is
	 * still null.
	 */
	final void showToast(String str) {
		toast.setText(str);
		toast.show();
	}

	/**
	 * 拼接识别结果并显示到输入框
	 */
	static void showResult(RbjjIatActivity activity, RecognizerResult result) {
		String text = IatResultParser.parseIatResult(result.getResultString());
		String sn = null;
		try {
			// If the JSON cannot be parsed, sn stays null and the segment is stored under the null
			// key.
			sn = new JSONObject(result.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.results.put(sn, text);
		StringBuffer buffer = new StringBuffer();
		for (String key : activity.results.keySet()) {
			buffer.append(activity.results.get(key));
		}
		// The text captured when start was pressed goes in front of the segments. For example,
		// with "床前" typed and segments "明月" and "光", the string "床前明月光" is passed together with
		// the description to getReciteContent.
		String reciteContent = DisplayUtils.getReciteContent(!TextUtils.isEmpty(activity.inputText)
				? new StringBuilder(String.valueOf(activity.inputText)).append(buffer.toString()).toString()
				: buffer.toString(), activity.knowledge.getDescription());
		activity.contentEdit.setText(reciteContent);
		// Puts the cursor after the newly set text.
		activity.contentEdit.setSelection(activity.contentEdit.length());
	}

	/**
	 * Always returns the extras "flag" and "lookagaintime"=10 with resultCode, then closes the
	 * activity.
	 */
	private void returnResult() {
		Intent intent = new Intent();
		intent.putExtra("flag", "flag");
		intent.putExtra("lookagaintime", 10);
		setResult(resultCode, intent);
		finish();
	}

	/**
	 * 对比原文计算准确率并提交背诵内容
	 */
	static void submitRecite(RbjjIatActivity activity) {
		// All four lists are created again on each submission, so nothing carries over from an
		// earlier attempt.
		activity.missedWords = new ArrayList<String>();
		activity.recitedWords = new ArrayList<String>();
		activity.originalWords = new ArrayList<String>();
		activity.extraWords = new ArrayList<String>();
		activity.recognizedText = activity.contentEdit.getText().toString();
		String description = activity.knowledge.getDescription();
		String recited = activity.recognizedText;
		// 只保留数字、字母和汉字
		String originalText = description.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String recitedText = recited.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] chars = originalText.toCharArray();
		// The denominator is the length of the cleaned original. If that length is 0, a non-empty
		// recitation gives -Infinity, which the cast turns into Integer.MIN_VALUE and the clamp
		// below turns into 0. An empty recitation gives NaN, which casts to 0.
		int length = chars.length;
		for (char ch : chars) {
			activity.missedWords.add(new StringBuilder(String.valueOf(ch)).toString());
			activity.originalWords.add(new StringBuilder(String.valueOf(ch)).toString());
		}
		for (char ch : recitedText.toCharArray()) {
			activity.recitedWords.add(new StringBuilder(String.valueOf(ch)).toString());
			activity.extraWords.add(new StringBuilder(String.valueOf(ch)).toString());
		}
		// Each recited character cancels one occurrence in the missed list, so repeats count by
		// number. With an original of "好好" and a recitation of "好", one 好 is missed. The extra
		// list still uses removeAll, which drops every occurrence of any character in the original.
		for (String word : activity.recitedWords) {
			activity.missedWords.remove(word);
		}
		System.out.println("少背：" + activity.missedWords);
		activity.extraWords.removeAll(activity.originalWords);
		System.out.println("多背：" + activity.extraWords);
		// Missed and extra characters each cost one point out of the original length, and the int
		// cast truncates. With 10 original characters, 9 of them recited plus 1 character not in
		// the original, the result is (10-2)/10*100 = 80. If missed plus extra exceeds the length,
		// the value goes negative and is clamped to 0 below.
		activity.accuracyRate = (int) ((double) (length - (activity.missedWords.size() + activity.extraWords.size()))
				/ length * 100.0);
		System.out.println(activity.accuracyRate);
		if (activity.accuracyRate < 0) {
			activity.accuracyRate = 0;
		}
		// The score is computed in every case, but it is only sent when the raw edit text is
		// non-empty; otherwise a toast is shown. Type and category come from the CodeTable entries
		// under key "1".
		if (!TextUtils.isEmpty(activity.recognizedText)) {
			String type = CodeTable.ProtocolCodeMap.get("1");
			String category = CodeTable.ReciteSuffixes.get("1");
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(activity.app.user.getId(), activity.knowledge.getId(),
							activity.knowledge.getAuthor(), type,
							new StringBuilder(String.valueOf(activity.accuracyRate)).toString(),
							activity.recognizedText, category, activity.wenbaId),
					new IatSubmitResponseListener(activity));
		} else {
			ToastHelper.getHandlerToastUI(activity.context, "您还没有背诵！");
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = false;
		// Back on key down is consumed here and finishes the screen through returnResult without
		// being passed to super.
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode()
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			returnResult();
			flag = true;
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request 0, resultCode 1 forwards the position, accuracyrate and reciteContent, plus
		// reciteOrtest="reciteFlag", as result 1. Any other code falls back to returnResult, and
		// null data does nothing.
		switch (requestCode) {
		case 0:
			// 背书返回
			if (data != null) {
				if (resultCode == 1) {
					Intent intent = new Intent();
					intent.putExtra("position", data.getIntExtra("position", -1));
					intent.putExtra("accuracyrate",
							data.getIntExtra("accuracyrate", 0));
					intent.putExtra("reciteContent",
							data.getStringExtra("reciteContent"));
					intent.putExtra("reciteOrtest", "reciteFlag");
					setResult(1, intent);

					finish();
				} else {
					returnResult();
				}

			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 开始背诵
		case R.id.startButton:
			// The typed text is captured and results is cleared, so this session's segments are
			// appended after the current text and old segments are not joined again.
			inputText = contentEdit.getText().toString();
			results.clear();
			// 设置参数
			setParam();
			boolean isShowDialog = preferences.getBoolean("iat_show", true);
			if (isShowDialog) {
				// 显示听写对话框
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
			} else {
				// 不显示听写对话框
				errorCode = recognizer.startListening(recognizerListener);
				if (errorCode != 0) {
					showToast("听写失败,错误码：" + errorCode);
					break;
				}
			}
			showToast(getString(R.string.text_speechBegin));
			break;

		default:
			break;
		}
	}

	public void setParam() {
		// 清空参数
		recognizer.setParameter("params", null);
		// 设置听写引擎
		recognizer.setParameter("engine_type", engineType);
		// 设置返回结果格式
		recognizer.setParameter("result_type", "json");
		// 设置语言
		String lag = preferences.getString("iat_language_preference", "mandarin");
		// Any language value other than "en_us", including the default "mandarin", selects zh_cn
		// and sends that value as the accent.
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
				preferences.getString("iat_vadbos_preference", "4000"));
		// 设置语音后端点
		recognizer.setParameter("vad_eos",
				preferences.getString("iat_vadeos_preference", "3000"));
		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		recognizer.setParameter("asr_ptt",
				preferences.getString("iat_punc_preference", "1"));
		// 设置音频保存路径
		recognizer.setParameter("asr_audio_path",
				Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");

		// 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
		recognizer.setParameter("asr_dwa",
				preferences.getString("iat_dwa_preference", "0"));
	}

	@SuppressLint("ShowToast")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iat);
		// 获得Application对象
		app = (WenbaApplication) this.context.getApplicationContext();
		app.setBar(this);
		typeface = app.getTypeface();
		mainActivity = app.mainActivity;
		knowledge = (ExtracurricularKnowledge) getIntent().getSerializableExtra(
				"extracurricularKnowledge");
		wenbaId = getIntent().getStringExtra("wenbaid");

		// 初始化标题按钮
		titleBar = (TitleNavBarView) findViewById(R.id.listTitleBar);
		titleBar.setMessage("开始背诵");
		titleBar.setCancelButtonVisibility(Button.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back2, new IatFinishClickListener(
				this));
		titleBar.setOkButtonVisibility(Button.INVISIBLE);

		// 输入文章
		startButton = (Button) findViewById(R.id.startButton);
		startButton.setOnClickListener(this);
		bottomLayout = (LinearLayout) findViewById(R.id.iatBottomLayout);

		backButton = (Button) findViewById(R.id.backInput);
		
		backButton.setTypeface(typeface);
		startButton.setTypeface(typeface);

		// 初始化语音服务
		SpeechUtility.createUtility(this.context, "appid=YOUR_APP_ID");

		// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
		recognizer = SpeechRecognizer.createRecognizer(this, initListener);

		// 使用SpeechRecognizerDialog对象，可根据回调消息自定义界面
		recognizerDialog = new RecognizerDialog(this, initListener);

		// These settings are read each time start is pressed, in onClick and setParam.
		preferences = getSharedPreferences("iat_settings", MODE_PRIVATE);
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

		// 内容，下面是内容编辑
		contentEdit = (EditText) findViewById(R.id.contentEdit);
		contentEdit.getBackground().setAlpha(180);
		contentEdit.setTypeface(typeface);
		contentEdit.addTextChangedListener(textWatcher);

		position = getIntent().getIntExtra("position", -1);
		
		backButton.setOnClickListener(new IatToggleClickListener(this));
		
	}

	/**
	 * Field initializers run before onCreate, so textWatcher and initListener already exist when
	 * onCreate passes them on.
	 */
	private TextWatcher textWatcher = new IatInputWatcher(this);

	// 获取服务，即初始化成功与否
	private InitListener initListener = new IatInitListener(this);

	// 计时，结束
	CountDownTimer timer = new IatCountdownTimer(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 退出时释放连接
		recognizer.cancel();
		recognizer.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode()
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			showDialog();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * The exit dialog is built only on first use and then shown again on later calls.
	 */
	public void showDialog() {
		if (exitDialog == null) {
			// 创建默认的弹出窗口
			exitDialog = new JoinContingentVerifyDialog2(this.context, R.style.CustomDialog)
					.setCancelButton("", -1, new IatNoopClickListener(this))
					.setOkButton("", -1, new IatCloseClickListener(this));
			exitDialog.setContentMessage("您确定退出本次背诵吗？");
			exitDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		}
		// 显示
		exitDialog.show();
	}

	@Override
	protected void onPause() {
		// 移动数据分析，收集开始结束数据
		FlowerCollector.onPageEnd(pageName);
		FlowerCollector.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		// A new loading dialog is created and shown on every resume, and handler then receives
		// message 1.
		loadingDialog = new MessageDialog(context, R.style.MyDialog);
		loadingText = loadingDialog.messageView;
		loadingDialog.show();
		handler.sendEmptyMessage(1);
		// 移动数据分析，收集开始结束数据
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(pageName);
		super.onResume();
	}

	Handler handler = new IatResultHandler(this);

	RecognizerListener recognizerListener = new IatRecognizerListener(this);

	RecognizerDialogListener dialogListener = new IatDialogListener(this);

	/**
	 * Holds the return code of the most recent startListening call, which is 0 on success.
	 */
	int errorCode = 0;
}
