/*
 * Runs one recitation round against a robot opponent. onCreate wires the views and the speech
 * recognizer, then requests the passage; its listener triggers PkRandomContentHandler, which shows
 * the text and starts CountdownThread. Speech results from either listener are merged into
 * inputEditText. submitAnswer compares that text with the passage to get an accuracy and a score,
 * and sends them to the server. ScoreResponseListener then updates the user and makes the handler
 * open PkFinishActivity. The activity's fields are shared with these helper classes and with the
 * countdown thread.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PkInfo;
import org.renlabex.wenba.entitys.RobotInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.AddContingentMemberDialog2;
import org.renlabex.wenba.protocol.challenge.pk.PkInfoRequest;
import org.renlabex.wenba.protocol.challenge.pk.PkSubmitRequest;

/***************************************************************
 *    答题Activity
 *    进入该Activity前应该先将robotInfo赋值，详情见{@link #robotInfo}
 */
public class PkRandomContentActivity extends BaseActivity implements OnClickListener{

	/**
	 * Tag for logging and for the page statistics calls in onPause and onResume.
	 */
	static String TAG = PkRandomContentActivity.class.getSimpleName();
	WenbaApplication app;
	/** 智能机器人信息 */
	RobotInfo robotInfo;
	/** PK信息 */
	PkInfo pkInfo;
	/* 标题栏的布局和标题*/
	private TitleNavBarView titleNavBar;
	private TextView titleView;
	/* 跳过pk按钮*/
	TextView skipButton;
	/* 课文内容 */
	TextView contentText;
	/* 底部描述文字*/
	TextView descriptionText;
	/* 还剩多少秒 */
	TextView countdownText;
	/* 收集需要填入的字 */
	List<String> missingChars = null;
	/* 收集作答 */
	List<String> answerChars = null;
	/* 收集正确答案 */
	List<String> contentChars = null;
	/* 收集多余的字*/
	List<String> extraChars = null;
	/* 录音布局*/
	RelativeLayout recordingLayout;
	/* 超时布局*/
	RelativeLayout timeoutLayout;
	/* retry button */
	TextView retryButton;
	/* 输入框 */
	EditText inputEditText;
	private TextView hintText;
	/* 讯飞提示语音说话按钮录制 */
	private LinearLayout speakButton;
	private Typeface typeface;
	private Typeface zwTypeface;
	/**
	 * Seconds left. CountdownThread decrements it before each tick, and a value below zero means
	 * time is up.
	 */
	int countdown = 60;
	/**
	 * Stays 0 unless the countdown runs out, which sets it to 60. submitAnswer adds 60 minus this
	 * to the score.
	 */
	int useTime = 0;
	// 用HashMap存储听写结果
	HashMap<String, String> answerParts = new LinkedHashMap<String, String>();
	// 语音识别
	private SpeechRecognizer speechRecognizer;	
	private RecognizerDialog recognizerDialog;					
	private String engineType = "cloud";							
	private Toast toast;								
	private SharedPreferences preferences;
	/**
	 * Percentage from 0 to 100 set by submitAnswer and passed to PkFinishActivity as
	 * "accuracyrate".
	 */
	int accuracyRate = 0;
	/**
	 * RestartClickListener starts a new countdown only while this is null.
	 */
	public Thread countdownThread = null;			
	/**
	 * Cleared to pause the countdown loop; RestartClickListener sets it back to true.
	 */
	public boolean running = true;			
	/**
	 * Created during construction, so it is bound to the thread that builds the activity.
	 * Background callbacks post here instead of touching views.
	 */
	Handler handler = new PkRandomContentHandler(this);
	public String answerText;
	AddContingentMemberDialog2 explainDialog;// 内容解释的dialog
	TextView moreButton;
	/* 开始听写的返回码 */
	int recognizeResult = 0;
	/**
	 * Text already typed before a recording starts. The speech listeners prepend it to each merged
	 * result.
	 */
	String prefixText;


	/**
	 * Only the speak button is handled. Each press clears the earlier recognized parts and
	 * reapplies the recognizer settings.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.speechTV_w:
			// Saved before recording so new speech is appended to the current input rather than
			// replacing it.
			prefixText = inputEditText.getText().toString();
			answerParts.clear();
			setParam();
			// Unless the preference is false, the SDK's own dialog is used and results reach
			// SpeechDialogListener. Otherwise, recording runs without UI and results reach
			// SpeechRecognizerListener.
			if(preferences.getBoolean("iat_show", true)){
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
			}else{
				recognizeResult = speechRecognizer.startListening(recognizerListener);
				// On a failed start, the break skips the "begin" toast below.
				if(recognizeResult != ErrorCode.SUCCESS){
					showToast("听写失败,错误码：" + recognizeResult);
					break;
				}
			}
			// Shown in the dialog case as well, right after the dialog opens.
			showToast(getString(R.string.text_begin));
			break;
		default:
			break;
		}
	}

	/**
	 * The listener fields declared at the end of the class are set during construction, so they
	 * already exist when the recognizer and dialog are created here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pk_random_content);
		app = (WenbaApplication)context.getApplicationContext();
		app.setBar(this, 11);
		typeface = app.getTypeface();
		zwTypeface = app.getZwTypeface();
		// Comes from the opponent screen's "robotInfo" extra. submitAnswer and
		// ScoreResponseListener need it to be non-null.
		robotInfo = (RobotInfo) getIntent().getSerializableExtra("robotInfo");
		// 初始化讯飞语音识别
		SpeechUtility.createUtility(context, "appid=" + "YOUR_APP_ID");
		// Both the recognizer and the dialog report their startup result to SpeechInitListener,
		// which shows a toast on failure.
		speechRecognizer=SpeechRecognizer.createRecognizer(this, initListener);
		recognizerDialog = new RecognizerDialog(this, initListener);
		// Speech settings are read from this store by onClick and setParam.
		preferences = this.getSharedPreferences("huangrong", Activity.MODE_PRIVATE);
		// One Toast is reused, so showToast replaces the text shown instead of queueing a new
		// toast per message.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		// 初始化
		titleView = (TextView) findViewById(R.id.tv_activity_bar_hold_title);
		skipButton = (TextView) findViewById(R.id.tv_skipPk);
		contentText = (TextView) findViewById(R.id.et_randomcontent);
		descriptionText = (TextView) findViewById(R.id.tv_randomdescription);
		countdownText = (TextView)findViewById(R.id.tv_randomtime);
		titleView.setTypeface(typeface);
		skipButton.setTypeface(typeface);
		contentText.setTypeface(zwTypeface);
		descriptionText.setTypeface(typeface);
		countdownText.setTypeface(typeface);
		recordingLayout = (RelativeLayout)findViewById(R.id.layout_recording);
		timeoutLayout = (RelativeLayout)findViewById(R.id.layout_timeout);
		retryButton = (TextView) findViewById(R.id.tv_timeoutretry);
		retryButton.setTypeface(typeface);
		inputEditText = (EditText)(findViewById(R.id.et_answerContent_w));
		inputEditText.setTypeface(typeface);
		hintText = (TextView) findViewById(R.id.tv_title_w);
		hintText.setTypeface(typeface);
		moreButton = (TextView) findViewById(R.id.tv_randomdescriptionMore);
		moreButton.setTypeface(typeface);
		speakButton = (LinearLayout) findViewById(R.id.speechTV_w);
		speakButton.setOnClickListener(this);
		// 初始化标题栏
		titleNavBar = (TitleNavBarView) findViewById(R.id.pk_random_title_bar);
		titleNavBar.setMessage("单挑中");
		titleNavBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.pk_red));
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		// The back button closes this activity through FinishClickListener.
		titleNavBar.setCancelButton("", R.drawable.ic_navbutton_back, new FinishClickListener(this));
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);
		// 请求
		RequestManager.getInstance().asynGetResponse(new PkInfoRequest(), new PkInfoResponseListener(this));
		// The countdown starts only after the passage arrives, in the handler, not here.
		moreButton.setOnClickListener(new SubmitClickListener(this));
		skipButton.setOnClickListener(new ShowResultClickListener(this));
		retryButton.setOnClickListener(new RetryClickListener(this));
	}
	/**
	 * Toast消息
	 * @param msg
	 */
	final void showToast(String msg) {
		// Because the same Toast instance is updated, frequent calls such as volume changes don't
		// pile up.
		toast.setText(msg);
		toast.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The recognizer is cancelled before it is destroyed, so a recording in progress is
		// stopped first.
		speechRecognizer.cancel();
		speechRecognizer.destroy();	
	}
	@Override
	protected void onPause() {
		// Page end and pause mirror the start and resume in onResume, using the same TAG.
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
	/**
	 * 参数设置
	 */
	public void setParam(){
		// 清空参数
		speechRecognizer.setParameter(SpeechConstant.PARAMS, null);
		// 设置听写引擎
		speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		// 设置返回结果格式
		speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");

		// Any value other than "en_us" selects Chinese, and the value itself becomes the accent;
		// the default is "mandarin".
		String lag = preferences.getString("iat_language_preference",
				"mandarin");
		// The JSON result format set above is needed because both speech listeners parse the
		// result and read its "sn" field.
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
	 * 显示内容解释，关闭后继续倒计时
	 */
	void showExplainDialog(){
		// Needs pkInfo to be loaded. Closing the dialog runs RestartClickListener, which sets
		// running again and may start a countdown.
		explainDialog = new AddContingentMemberDialog2(context, R.style.ActionSheetDialogStyle)
				.setCancelButton("", -1, new RestartClickListener(this));
		explainDialog.setTitle(-1, "内容解释");
		explainDialog.setMessage(pkInfo.getDescription());
		explainDialog.getWindow().setWindowAnimations(R.style.NoviceGuideDialogAnim);
		explainDialog.show();
	}

	/**
	 * 比较作答与课文内容，计算正确率和得分并提交
	 */
	void submitAnswer(){
		// The four lists are rebuilt on each call, so results from an earlier submission don't
		// carry over.
		missingChars = new ArrayList<String>();
		answerChars = new ArrayList<String>();
		contentChars = new ArrayList<String>();
		extraChars = new ArrayList<String>();
		// Also kept in the answerText field, which is sent to the server below.
		answerText = inputEditText.getText().toString();
		String content = pkInfo.getContent();
		String answer = answerText;
		// 只保留数字、字母和汉字
		String contentLetters = content.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String answerLetters = answer.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		char[] contentArray = contentLetters.toCharArray();
		// The accuracy is measured against the number of passage characters left after filtering.
		int length = contentArray.length;
		for (char ch : contentArray) {
			missingChars.add(String.valueOf(ch));
			contentChars.add(String.valueOf(ch));
		}
		for (char ch : answerLetters.toCharArray()) {
			answerChars.add(String.valueOf(ch));
			extraChars.add(String.valueOf(ch));
		}
		// Each answered character cancels one copy in the missing list, so a repeat of the content
		// that the answer leaves out counts as missing.
		for (String ch : answerChars) {
			missingChars.remove(ch);
		}
		// removeAll drops every copy of any character found in the passage, so only characters
		// absent from it count as extra.
		extraChars.removeAll(contentChars);
		// Content "abca" with answer "abx" leaves missing [c,a] and extra [x]: (4 - 3) / 4 * 100 =
		// 25. An empty filtered passage gives 0 through the int cast and the clamp below.
		accuracyRate = (int) ((double) (length - (missingChars.size() + extraChars.size())) / length * 100.0);
		// More errors than passage characters give a negative rate, which is raised to 0.
		if (accuracyRate < 0) {
			accuracyRate = 0;
		}
		// With useTime 0 the score is the accuracy plus 60; after a timeout it is only the
		// accuracy.
		int score = accuracyRate + (60 - useTime);
		// The accuracy and score are computed even for an empty answer, but only a non-empty
		// answer is sent.
		if (!TextUtils.isEmpty(answerText)) {
			RequestManager.getInstance().asynGetResponse(new PkSubmitRequest(app.user.getId(), robotInfo.getId(),
					pkInfo.getId(), String.valueOf(useTime), String.valueOf(score), robotInfo.getScoreInterval(),
					answerText), new ScoreResponseListener(this, score));
		} else {
			// With an empty answer nothing is sent, so no finish screen opens.
			ToastHelper.getHandlerToastUI(context, "您还没有背诵！");
		}
	}

	/**
	 * The three listener fields below tie the SDK callbacks to this activity.
	 */
	private InitListener initListener = new SpeechInitListener(this);

	//识别监听器。
	private RecognizerListener recognizerListener = new SpeechRecognizerListener(this);

	/**
	 * 听写UI监听器
	 */
	private RecognizerDialogListener dialogListener = new SpeechDialogListener(this);


}
