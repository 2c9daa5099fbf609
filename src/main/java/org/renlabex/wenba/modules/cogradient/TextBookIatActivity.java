/*
 * Lets the user recite a textbook passage by voice or by typing, then scores the attempt against
 * the passage and submits the score. The start button sets recognizer parameters from
 * SharedPreferences and starts iFlytek dictation, either inside the SDK's dialog or with no
 * dialog. printResult merges recognition chunks by their sn, in order, and writes them after
 * whatever the edit box held when listening began. submitRecite compares the edit box with the
 * passage character by character, computes a 0–100 accuracy and, for non-empty input, sends it
 * with ReciteScoreRequest. Back presses go through a confirmation dialog, and a child screen's
 * result for request code 0 is either forwarded to this activity's caller or turned into a retry
 * result.
 */
package org.renlabex.wenba.modules.cogradient;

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
import org.renlabex.wenba.entitys.TextBookKnowledge;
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
 * 听写背诵界面
 *
 */
public class TextBookIatActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Page name reported to FlowerCollector in onPause and onResume.
	 */
	static String TAG=TextBookIatActivity.class.getSimpleName();
	MessageDialog loadingDialog;
	TextView loadingText;
	// 语音听写对象
	SpeechRecognizer recognizer;
	private Button backButton;
	private Typeface typeface;
	
	/**
	 * Attached to contentEdit in onCreate.
	 */
	private TextWatcher textWatcher = new IatInputWatcher(this);
	private JoinContingentVerifyDialog2 exitDialog;
	private TitleNavBarView titleBar;
	/**
	 * Catches the back key on key down only, so the exit confirmation appears instead of the
	 * activity closing; every other event, including that key's key up, goes to super.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		//按返回键按钮,手机的键盘返回键按键事件  
		if (KeyEvent.KEYCODE_BACK ==event.getKeyCode()&& event.getAction()==KeyEvent.ACTION_DOWN ) { 
				showDialog();
				return true; 
		}else{ 
			return super.dispatchKeyEvent(event);
		} 
	}
	
	/**
	 * Ends with resultCode (initially 0) and fixed extras: the "flag" marker and a lookagaintime
	 * of 10. Used when the child screen returns any result code other than 1.
	 */
	private void finishWithRetry() {
		Intent intent = new Intent();
		intent.putExtra("flag", "flag");
		intent.putExtra("lookagaintime", 10);
		setResult(resultCode,intent);
		finish();
	}
	
	// 按结果序号拼接听写结果，并显示在输入框中
	static void printResult(TextBookIatActivity activity, RecognizerResult result) {
		// The same result string is parsed again below for its sn field.
		String text = IatResultParser.parseIatResult(result.getResultString());
		String sn = null;
		try {
			// If the JSON can't be parsed, sn stays null and the text is stored under the null
			// key, which LinkedHashMap allows.
			sn = new JSONObject(result.getResultString()).optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Putting an existing sn again replaces its text but keeps its first position. For
		// example, sn 1 "ab", sn 2 "c", then sn 2 again as "cd" rebuild as "abcd".
		activity.resultMap.put(sn, text);
		StringBuffer resultBuffer = new StringBuffer();
		for (String key : activity.resultMap.keySet()) {
			resultBuffer.append(activity.resultMap.get(key));
		}
		// baseText is the edit box content captured when listening started, so new dictation
		// follows earlier or typed text. The combined string and the passage description go
		// through DisplayUtils.getReciteContent before display.
		String reciteContent = DisplayUtils.getReciteContent(!TextUtils.isEmpty(activity.baseText)
				? activity.baseText + resultBuffer.toString() : resultBuffer.toString(),
				activity.knowledge.getDescription());
		activity.contentEdit.setText(reciteContent);
		// Keeps the cursor after the newest text.
		activity.contentEdit.setSelection(activity.contentEdit.length());
	}
	
	// 对比原文与背诵内容，计算正确率并提交
	static void submitRecite(TextBookIatActivity activity) {
		// New lists on each call, so a second submission doesn't reuse the previous counts.
		activity.missingChars = new ArrayList<String>();
		activity.inputChars = new ArrayList<String>();
		activity.descChars = new ArrayList<String>();
		activity.extraChars = new ArrayList<String>();
		activity.inputText = activity.contentEdit.getText().toString();
		String description = activity.knowledge.getDescription();
		String inputText = activity.inputText;
		// 只保留数字、字母和汉字
		String descLetters = description.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String inputLetters = inputText.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] descArray = descLetters.toCharArray();
		// Count of kept passage characters; it is the denominator of the accuracy.
		int length = descArray.length;
		for (char c : descArray) {
			activity.missingChars.add(String.valueOf(c));
			activity.descChars.add(String.valueOf(c));
		}
		for (char c : inputLetters.toCharArray()) {
			activity.inputChars.add(String.valueOf(c));
			activity.extraChars.add(String.valueOf(c));
		}
		// Each input character cancels one copy in the missing list, so a left-out repeat counts
		// as missing.
		for (String c : activity.inputChars) {
			activity.missingChars.remove(c);
		}
		System.out.println("少背：" + activity.missingChars);
		// removeAll drops every occurrence of any character found anywhere in the passage, so only
		// characters absent from the passage count as extra. For example, passage "abcd" and input
		// "abbx" leave missing [c, d] and extra [x].
		activity.extraChars.removeAll(activity.descChars);
		System.out.println("多背：" + activity.extraChars);
		// Continuing the example: (4 - (2 + 1)) / 4 * 100 = 25, and the cast truncates toward
		// zero. Many extras make the result negative, which the next check clamps to 0. A passage
		// with no kept characters divides by zero in double arithmetic, giving NaN (cast to 0) or
		// negative infinity (cast to Integer.MIN_VALUE, then clamped to 0).
		activity.accuracy = (int) ((double) (length - (activity.missingChars.size() + activity.extraChars.size())) / length * 100.0);
		System.out.println(activity.accuracy);
		if (activity.accuracy < 0) {
			activity.accuracy = 0;
		}
		// Accuracy is computed even for empty input, but only non-empty input is submitted. The
		// request runs asynchronously and its response goes to TrophyUpdateResponseListener.
		if (!TextUtils.isEmpty(activity.inputText)) {
			String type = CodeTable.ProtocolCodeMap.get("2");
			String mode = CodeTable.ReciteSuffixes.get("1");
			RequestManager.getInstance().asynGetResponse(new ReciteScoreRequest(activity.app.user.getId(),
					activity.knowledge.getId(), activity.knowledge.getAuthor(), type, activity.accuracy + "",
					activity.inputText, mode, activity.semesterId), new TrophyUpdateResponseListener(activity));
		} else {
			ToastHelper.getHandlerToastUI(activity.context, "您还没有背诵！");
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled; a null data Intent is ignored and this screen stays
		// open.
		switch(requestCode){
		case 0:
			if (data!=null) {
				// Result code 1 forwards the child's position, lockFlag, accuracy and input to
				// this activity's caller, tagged as recite mode, and closes this screen too.
				if (resultCode==1) {
					Intent intent = new Intent();
					intent.putExtra("position", data.getIntExtra("position", -1));
					intent.putExtra("lockFlag", data.getBooleanExtra("lockFlag",false));
					intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
					intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
					intent.putExtra("reciteOrtest", "reciteFlag");
					setResult(1,intent);
					finish();
				}else {
					finishWithRetry();
				}
			}
			break;
		}
		
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// 开始听写
		case R.id.iat_recognize:
			// The current text becomes the prefix for this session's results, and resultMap is
			// cleared so sn keys from an earlier session don't mix in.
			baseText= contentEdit.getText().toString();
			resultMap.clear();
			setParam();
			// The iat_show preference, true by default, picks the SDK dialog; otherwise listening
			// starts with no dialog and a failure is reported by its error code.
			boolean isShowDialog = prefs.getBoolean( "iat_show", true );
			if (isShowDialog) {
				// 显示听写对话框
				
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
			} else {
				// 不显示听写对话框
				errorCode= recognizer.startListening(recognizerListener);
				if (errorCode != ErrorCode.SUCCESS) {
					showToast("听写失败,错误码：" +errorCode);
					// Skips the start toast when listening failed.
					break;
				}
			}
			showToast(getString(R.string.text_begin));
			break;
		default:
			break;
		}
	}
	
	Button startButton;
	private MainActivity mainActivity;
	LinearLayout resultLayout;
	WenbaApplication app;
	SharedPreferences prefs;
	RecognizerDialog recognizerDialog;
	/**
	 * Declared as HashMap but built as LinkedHashMap, so printResult concatenates chunks in order
	 * of first arrival.
	 */
	HashMap<String,String> resultMap = new LinkedHashMap<String,String>();
	private String engineType="cloud";
	EditText contentEdit;
	public String inputText;
	/**
	 * Cancelled in onDestroy.
	 */
	CountDownTimer countDownTimer=new IatCountDownTimer(this);
	String baseText;
	private Toast toast;
	TextBookKnowledge knowledge;
	int position;
	boolean lockFlag;
	String semesterId;
	@SuppressLint("ShowToast")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.iat_demo);	
		app=(WenbaApplication)context.getApplicationContext();
		mainActivity=app.mainActivity;
		
		typeface=app.getTypeface();
		app.setBar(this);
		knowledge=(TextBookKnowledge) getIntent().getSerializableExtra("textBookKnowledge");
		semesterId=getIntent().getStringExtra("semesterId");
		//上部导航栏面向控件的操作
		titleBar=(TitleNavBarView)findViewById(R.id.titlenavbar);
		titleBar.setMessage("开始背诵");
		titleBar.setCancelButtonVisibility(Button.VISIBLE);
		titleBar.setCancelButton("",R.drawable.back_btn_bg, new ExitClickListener(this));
		titleBar.setOkButtonVisibility(Button.INVISIBLE);
		
		startButton=(Button)findViewById(R.id.iat_recognize);
		startButton.setOnClickListener(this);
		resultLayout=(LinearLayout) findViewById(R.id.LinearLayout1);
		backButton=(Button)findViewById(R.id.go_back_button);
		startButton.setTypeface(typeface);
		backButton.setTypeface(typeface);
		// 使用SpeechRecognizer对象，可根据回调消息自定义界面；
		SpeechUtility.createUtility(context, "appid=" +"YOUR_IFLYTEK_APPID");
		recognizer = SpeechRecognizer.createRecognizer(this, initListener);
		recognizerDialog = new RecognizerDialog(this, initListener);
			
		// Read by onClick and setParam.
		prefs = getSharedPreferences("iat_prefs", MODE_PRIVATE);
		// One Toast reused by showToast, so each message replaces the text of the same toast.
		toast = Toast.makeText(this,"", Toast.LENGTH_SHORT);
		contentEdit=(EditText) findViewById(R.id.contentEditText);
		contentEdit.getBackground().setAlpha(180);
		contentEdit.addTextChangedListener(textWatcher);
		contentEdit.setTypeface(typeface);
		// Stored as fields; onActivityResult forwards the child result's values, not these.
		position=getIntent().getIntExtra("position", -1);
		lockFlag=getIntent().getBooleanExtra("lockFlag", false);
		backButton.setOnClickListener(new TextBookIatStartClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so its callbacks no longer fire after the activity is destroyed.
		countDownTimer.cancel();
		// 退出时释放连接
		recognizer.cancel();
		recognizer.destroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//按返回键按钮,手机的键盘返回键按键事件  
		if (KeyEvent.KEYCODE_BACK ==event.getKeyCode()&& event.getAction()==KeyEvent.ACTION_DOWN ) { 
			showDialog();
			return true; 
		  }
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(this);
		super.onPause();
	}
	@Override
	protected void onResume() {
		// A dialog left from an earlier resume is dismissed before a new one is built, so repeated
		// resumes don't stack dialogs.
		if (loadingDialog!=null) {
			loadingDialog.dismiss();
		}
		loadingDialog=new MessageDialog(context, R.style.loading_dialog_style);
		loadingText=loadingDialog.messageView;
		loadingDialog.show();
		// Message 1 is handled by IatResultHandler.
		handler.sendEmptyMessage(1);  
		FlowerCollector.onResume(this);
		FlowerCollector.onPageStart(TAG);
		super.onResume();
	}
	
	/**
	 * 为听写设定参数
	 */
	public void setParam(){
		// 清空参数
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		// 设置听写引擎
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		// 设置返回结果格式
		recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
		
		// Defaults to "mandarin"; any value other than "en_us" selects Chinese and is passed on as
		// the accent.
		String lag = prefs.getString("iat_language_preference", "mandarin");
		if (lag.equals("en_us")) {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		}else {
			// 设置语言
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			// 设置语言区域
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}
		
		// 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
		recognizer.setParameter(SpeechConstant.VAD_BOS, prefs.getString("iat_vadbos_preference", "4000"));
		
		// 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
		recognizer.setParameter(SpeechConstant.VAD_EOS, prefs.getString("iat_vadeos_preference", "3000"));
		
		// 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
		recognizer.setParameter(SpeechConstant.ASR_PTT, prefs.getString("iat_punc_preference", "1"));
		
		// 设置音频保存路径
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
				Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
		
		//设置听写结果是否结果动态修正，为“1”则在听写过程中动态递增地返回结果，否则只在听写结束之后返回最终结果
		recognizer.setParameter(SpeechConstant.ASR_DWA, prefs.getString("iat_dwa_preference", "0"));
	}
	
	/**
	 * Built on first use and then reused. Its cancel button gets IatNoopClickListener and its
	 * confirm button IatCancelListener.
	 */
	public void showDialog() {
		if (exitDialog==null) {
			exitDialog = new JoinContingentVerifyDialog2(context, R.style.menu_info_dialog)
			.setCancelButton("", -1, new IatNoopClickListener(this))
			.setOkButton("", -1, new IatCancelListener(this));
			exitDialog.setContentMessage("您确定退出本次背诵吗？");
			exitDialog.getWindow().setWindowAnimations(R.style.menu_dialog_animstyle);
		}
		exitDialog.show();
	}
	
	/**
	 * 初始化监听器。
	 */
	private InitListener initListener = new IatInitListener(this);
	
	/**
	 * Result code used by finishWithRetry; starts at 0.
	 */
	int resultCode=0;
	/**
	 * Null until submitRecite fills these four lists: passage characters not matched by input, all
	 * input characters, all passage characters, and input characters not found in the passage.
	 */
	List<String> missingChars=null;
	List<String> inputChars=null;
	List<String> descChars=null;
	List<String> extraChars=null;
	/**
	 * Set by submitRecite, in the range 0 to 100 after its clamp.
	 */
	int accuracy=0;
	
	final void showToast(String text){
		toast.setText(text);
		toast.show();; 
	}
	
	Handler handler=new IatResultHandler(this);
	/**
	 * Return code of the last startListening call made without the dialog.
	 */
	int errorCode=0;
	
	/**
	 * 识别监听器。
	 */
	RecognizerListener recognizerListener=new IatRecognizerListener(this);
	/**
	 * 听写对话框监听器。
	 */
	RecognizerDialogListener dialogListener=new IatDialogListener(this);
	

}
