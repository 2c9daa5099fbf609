/*
 * Runs a recitation screen where the user dictates text with the iFlytek SpeechRecognizer and the
 * answer is scored against the current knowledge item's description. Pressing the recognize button
 * snapshots the editor text, clears earlier fragments and starts recognition, either through a
 * RecognizerDialog or headless listening, as the "iat_show" preference chooses. Listener objects
 * receive this activity and call printResult, which appends the merged fragments to the snapshot.
 * They also call submitRecite, which scores the answer, adjusts trophies and posts a
 * ReciteScoreRequest. A back press opens an exit confirmation, and results from request code 0 are
 * either forwarded with result 1 or closed through finishWithResult.
 */
package org.renlabex.wenba.modules.rbjj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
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
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.dialog.JoinContingentVerifyDialog2;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.util.DateUtil;
import org.renlabex.wenba.modules.remind.RemindAddWenBeiClickListener;
import org.renlabex.wenba.modules.remind.RemindHomeClickListener;
import org.renlabex.wenba.modules.remind.RemindSystemMailClickListener;
import org.renlabex.wenba.modules.remind.RemindUserPicClickListener;

/**
 * 听写界面
 * 
 */
public class IatActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Page name reported to FlowerCollector; onResume starts the page and onPause ends it.
	 */
	static String TAG = IatActivity.class.getSimpleName();
	private TitleTabNavBarView titleBar;
	private SpeechRecognizer recognizer;
	private RecognizerDialog recognizerDialog;
	private ImageButton prevButton, nextButton;
	private TextView timeView;
	private JoinContingentVerifyDialog2 confirmDialog;
	/**
	 * Insertion order keeps fragments in arrival order when printResult concatenates them, and a
	 * repeated sn replaces its text in place. Each new recognition in onClick clears it.
	 */
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();
	private SharedPreferences prefs;
	TextView tipView;
	private String engineType = "cloud";

	int position = 0;
	boolean lockFlag;
	/**
	 * Passed to setResult by finishWithResult; inside onActivityResult the parameter of the same
	 * name hides this field.
	 */
	int resultCode = 0;
	private MainActivity mainActivity;
	/**
	 * Seconds from the "useTime" extra. onCreate multiplies it by 1000 before formatting the time
	 * label, and finishWithResult returns it unchanged.
	 */
	int useTime;
	public List<ExtracurricularKnowledge> knowledges;
	/**
	 * Editor text captured when recognition starts, so that new dictation is appended after it
	 * instead of replacing it.
	 */
	String inputText;
	/**
	 * The four lists are working storage for submitRecite, which clears them at the start of every
	 * call.
	 */
	List<String> missingChars = new ArrayList<String>();
	List<String> recitedChars = new ArrayList<String>();
	List<String> originalChars = new ArrayList<String>();
	List<String> extraChars = new ArrayList<String>();
	ExtracurricularKnowledge current;
	int score = 0;
	Handler handler = new IatHandler(this);
	public String answerText;
	/**
	 * Return value of startListening; a non-zero code stops onClick before the start toast.
	 */
	int errorCode = 0;

	private int knowledgeIndex;

	EditText editor;

	private InitListener initListener = new IatInitListener(this);

	/**
	 * Reuses the single Toast built in onCreate, so it must not be called before onCreate has run.
	 */
	final void showToast(String msg) {
		toast.setText(msg);
		toast.show();
	}

	private Toast toast;
	WenbaApplication app;

	/**
	 * 听写监听器
	 */
	private RecognizerListener recognizerListener = new IatRecognizerListener(this);

	/**
	 * 听写UI监听器
	 */
	private RecognizerDialogListener dialogListener = new IatDialogListener(this);

	// 按结果序号(sn)合并听写结果，并接在本次听写前已有的文字之后显示
	static void printResult(IatActivity activity, RecognizerResult results) {
		String text = IatResultParser.parseIatResult(results.getResultString());
		String sn = null;
		try {
			// If the result JSON cannot be parsed, sn stays null and the text is stored under the
			// null key, which a LinkedHashMap accepts.
			sn = new JSONObject(results.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		activity.resultMap.put(sn, text);
		StringBuffer buffer = new StringBuffer();
		for (String key : activity.resultMap.keySet()) {
			buffer.append(activity.resultMap.get(key));
		}
		String content = !TextUtils.isEmpty(activity.inputText) ? activity.inputText + buffer.toString()
				: buffer.toString();
		activity.editor.setText(content);
		activity.editor.setSelection(activity.editor.length());
	}

	// 与原文逐字比较算出准确率，更新奖杯数并提交背诵结果
	static void submitRecite(IatActivity activity) {
		activity.answerText = activity.editor.getText().toString();
		String description = activity.current.getDescription();
		String answer = activity.answerText;
		// Keeps only ASCII digits, ASCII letters and CJK unified ideographs, so punctuation and
		// whitespace never count as missing or extra characters.
		String original = description.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String recited = answer.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] originalArray = original.toCharArray();
		// Length of the stripped original is the denominator. If it is 0, the division yields NaN
		// or negative infinity, which the int cast and the clamp below turn into 0.
		int length = originalArray.length;
		activity.missingChars.clear();
		activity.originalChars.clear();
		activity.recitedChars.clear();
		activity.extraChars.clear();
		for (char c : originalArray) {
			activity.missingChars.add(String.valueOf(c));
			activity.originalChars.add(String.valueOf(c));
		}
		for (char c : recited.toCharArray()) {
			activity.recitedChars.add(String.valueOf(c));
			activity.extraChars.add(String.valueOf(c));
		}
		// Each recited character cancels one copy in the missing list; the extra list drops every
		// copy of a character found in the original. For example, original 床前明月光 and recited
		// 床前明光光 give one missing character (月) and no extra ones, so the score is
		// (5 - 1) / 5 * 100 = 80.
		for (String c : activity.recitedChars) {
			activity.missingChars.remove(c);
		}
		System.out.println("少背：" + activity.missingChars);
		activity.extraChars.removeAll(activity.originalChars);
		System.out.println("多背：" + activity.extraChars);
		// Both error lists reduce the score, so it can go below zero. For example, an original of
		// 4 characters and 10 unrelated recited ones give (4 - 14) / 4 * 100 = -250, which is
		// clamped to 0. The cast truncates, so 2 of 3 characters correct gives 66.
		activity.score = (int) ((double) (length - (activity.missingChars.size() + activity.extraChars.size()))
				/ length * 100.0);
		System.out.println(activity.score);
		if (activity.score < 0) {
			activity.score = 0;
		} else if (activity.score == 100) {
			activity.score = 99;
		}
		// Trophies are added only for a non-empty answer while the item has no recite status yet:
		// 2 for a score of 99, otherwise 1.
		if (TextUtils.isEmpty(activity.current.getReciteStutas()) && !TextUtils.isEmpty(activity.answerText)) {
			if (activity.score >= 99) {
				activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + 2);
			} else {
				activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + 1);
			}
		}
		if (!TextUtils.isEmpty(activity.answerText)) {
			// Only a non-empty answer is sent. The score travels as a string, and
			// IatSubmitResponseListener handles the reply.
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(activity.app.user.getId(), activity.current.getId(),
							activity.current.getAuthor(), "1", String.valueOf(activity.score), activity.answerText, "", ""),
					new IatSubmitResponseListener(activity));
		} else {
			ToastHelper.getHandlerToastUI(activity.context, "您还没有背诵！");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isConsume = false;
		if (android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			showDialog();
			isConsume = true;
		} else {
			isConsume = super.onKeyDown(keyCode, event);
		}
		return isConsume;
	}

	/**
	 * Back is consumed here on ACTION_DOWN, before key handling reaches onKeyDown, so a back press
	 * opens the exit confirmation. Every other key goes through the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isConsume = false;
		if (android.view.KeyEvent.KEYCODE_BACK == event.getKeyCode()
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			showDialog();
			isConsume = true;
		} else {
			isConsume = super.dispatchKeyEvent(event);
		}
		return isConsume;
	}

	@SuppressLint("ShowToast")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, because requesting a window feature after content is
		// set throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.iat_demo);
		app = (WenbaApplication) context.getApplicationContext();
		mainActivity = app.mainActivity;
		// The item, its index and the list come from application state set before this screen
		// opens. submitRecite dereferences current, so it has to be non-null.
		current = (ExtracurricularKnowledge) app.currentKnowledge;
		knowledgeIndex = app.knowledgeIndex;
		knowledges = app.knowledgeList;
		useTime = getIntent().getIntExtra("useTime", 0);
		titleBar = (TitleTabNavBarView) findViewById(R.id.titlebar);
		titleBar.findViewById(R.id.cancel_btn).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("开始背诵");
		titleBar.setCancelOnClickListener(new IatTitleCancelListener(this));
		titleBar.setUserPicOnCLickListener(new RemindUserPicClickListener(this));
		titleBar.setSystemMialOnClickListener(new RemindSystemMailClickListener(this));
		titleBar.setAddWenBeiOnClickListener(new RemindAddWenBeiClickListener(this));
		titleBar.setHomeOnCLickListener(new RemindHomeClickListener(this));
		findViewById(R.id.iat_recognize).setOnClickListener(this);
		// 找到两个选择按钮，设置监听器
		 prevButton = (ImageButton) this.findViewById(R.id.iat_stop);
		 nextButton = (ImageButton) this.findViewById(R.id.iat_cancel);
		tipView = (TextView) findViewById(R.id.tip);
		// The tip fades out through TipAnimationListener only while the application has not yet
		// marked it shown; otherwise it is hidden at once.
		if (!app.tipShown) {
			Animation anim = AnimationUtils.loadAnimation(this, R.anim.tip_dismiss);
			anim.setAnimationListener(new TipAnimationListener(this));
			tipView.startAnimation(anim);
		} else {
			tipView.setVisibility(View.GONE);
		}
		timeView = (TextView) findViewById(R.id.time);
		String time = DateUtil.showTimeCount(useTime * 1000);
		timeView.setText(time);

		// Initializes the speech SDK before the recognizer and the dialog below are created from
		// it.
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
		recognizer = SpeechRecognizer.createRecognizer(IatActivity.this, initListener);

		// Shares initListener with the recognizer, so initialization failures from both report
		// through IatInitListener.
		recognizerDialog = new RecognizerDialog(IatActivity.this, initListener);

		// Private preferences file read by onClick and setParam; every key has a default, so an
		// empty file still works.
		prefs = getSharedPreferences("demo_user", Activity.MODE_PRIVATE);

		toast = Toast.makeText(IatActivity.this, "", Toast.LENGTH_SHORT);

		editor = (EditText) findViewById(R.id.iat_text);

		// -1 when the extra is absent.
		position = getIntent().getIntExtra("position", -1);
		lockFlag = getIntent().getBooleanExtra("lockFlag", false);
		
		prevButton.setOnClickListener(new IatPrevClickListener(this));

		nextButton.setOnClickListener(new IatNextClickListener(this));
	}

	/**
	 * 确定退出界面,弹出信息的提示
	 */
	public void showDialog() {
		// Built once and reused, so repeated back presses show the same dialog instead of stacking
		// new ones.
		if (confirmDialog == null) {
			confirmDialog = new JoinContingentVerifyDialog2(context, R.style.ConfirmDialog)
					.setCancelButton("", -1, new IatExitCancelListener(this))
					.setOkButton("", -1, new IatExitOkListener(this));
			confirmDialog.setContentMessage("您确定退出本次背诵吗？");
			confirmDialog.getWindow().setWindowAnimations(R.style.CommonPopupAnimation);
		}
		confirmDialog.show();
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		switch (i) {
		case R.id.iat_recognize:
			// Snapshotting the text and clearing old fragments keeps each session appended once;
			// without the clear, fragments from an earlier session would be repeated after the
			// snapshot.
			inputText = editor.getText().toString();
			resultMap.clear();
			setParam();
			// Defaults to true, so the dialog path is used unless the preference turns it off.
			boolean isShowDialog = prefs.getBoolean("iat_show", true);
			if (isShowDialog) { // 显示听写对话框
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
			} else { // 不显示听写对话框
				errorCode = recognizer.startListening(recognizerListener);
				if (errorCode != 0) {
					showToast("听写失败,错误码：" + errorCode);
					// Leaves the switch before the start toast, so a failed start shows only the
					// error code.
					break;
				}
			}
			showToast(getString(R.string.text_begin));
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// With data, result 1 passes position, lock flag, accuracy and recited content up with
		// result 1 and closes; any other code closes through finishWithResult. Null data does
		// nothing.
		case 0:
			if(data != null){
				if(resultCode == 1){//跳转到对话框
					Intent intent = new Intent();
					intent.putExtra("position", data.getIntExtra("position", -1));
					intent.putExtra("lockFlag", data.getBooleanExtra("lockFlag", false));
					intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
					intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
					setResult(1, intent);
					finish();
				}else{
					finishWithResult();
				}
			}
			break;
		}
	}
	
	//背诵完成时调用此方法，将用时传回背诵详情对话框
	final void finishWithResult(){
		// Returns fixed extras: a "flag" marker, a look-again time of 10, and the elapsed time.
		Intent intent = new Intent();
		intent.putExtra("flag", "flag");//默认成功标记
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
		recognizer.setParameter("params", null);
		// 设置识别引擎
		recognizer.setParameter("engine_type", engineType);
		// 设置返回结果格式
		recognizer.setParameter("result_type", "json");
		// "en_us" selects English. Any other value selects Chinese and is passed on as the accent,
		// defaulting to "mandarin".
		String lag = prefs.getString("iat_language_preference", "mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			recognizer.setParameter("language", "en_us");
		} else {
			// 设置语言
			recognizer.setParameter("language", "zh_cn");
			// 设置语言区域
			recognizer.setParameter("accent", lag);
		}

		// 设置语音前端点:静音超时时间，单位ms，即用户多长时间不说话则当做超时处理
		recognizer.setParameter("vad_bos", prefs.getString("iat_vadbos_preference", "4000"));

		// 设置语音后端点:后端点静音检测时间，单位ms，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		recognizer.setParameter("vad_eos", prefs.getString("iat_vadeos_preference", "1000"));

		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		recognizer.setParameter("asr_ptt", prefs.getString("iat_punc_preference", "1"));

		// 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
		recognizer.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");

		// 设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
		recognizer.setParameter("asr_dwa", prefs.getString("iat_dwa_preference", "0"));
	}

	@Override
	protected void onPause() {
		// Ends the page before pausing the collector, the reverse of the order in onResume.
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(IatActivity.this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		FlowerCollector.onResume(IatActivity.this);
		FlowerCollector.onPageStart(TAG);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any running session before the recognizer is destroyed.
		recognizer.cancel();
		recognizer.destroy();
	}
}
