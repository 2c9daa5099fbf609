/*
 * Runs a recitation screen where the user speaks or types a memorized passage and gets it scored
 * against the original text. onCreate must run first: it reads the RemindInfo and elapsed seconds
 * from the intent, wires the title bar, and creates the recognizer, dialog, prefs and toast that
 * later calls use. Pressing the recognize button captures the current text as prefixText, clears
 * resultMap and applies setParam before listening. Results from either the dialog or the
 * dialog-less listener go through printResult, which rebuilds the edit box from every segment
 * received so far. submitRecite compares the text with the original and posts the score, while
 * lookAgain hands useTime back to the caller.
 */
package org.renlabex.wenba.modules.remind;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import org.renlabex.wenba.entitys.RemindInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.TabTag;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.speech.util.IatResultParser;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.dialog.JoinContingentVerifyDialog2;
import org.renlabex.wenba.protocol.recitescore.ReciteScoreRequest;
import org.renlabex.wenba.util.DateUtil;

public class RemindIatActivity extends BaseActivity implements OnClickListener{
	private EditText editText;
	private SpeechRecognizer recognizer;
	private RecognizerDialog recognizerDialog;
	private SharedPreferences prefs;
	private Toast toast;
	private TextView timeView;
	private MainActivity mainActivity;
	
	private ImageButton leftButton,rightButton;
	private TitleTabNavBarView titleBar;
	private JoinContingentVerifyDialog2 exitDialog;
	
	private WenbaApplication app;
	RemindInfo remindInfo;
	List<RemindInfo> remindInfos;
	/**
	 * Recognized segments keyed by their "sn" value; the linked map keeps insertion order, and a
	 * repeated key replaces its text in place, so the rebuilt text stays in arrival order.
	 */
	HashMap<String,String> resultMap = new LinkedHashMap<String,String>();

	private String engineType = "cloud";
	static String TAG = RemindIatActivity.class.getSimpleName();
	
	int position = 0;
	int useTime = 0;
	/**
	 * Not reassigned in this class, so lookAgain reports 0 as its result code.
	 */
	int resultCode = 0;
	public String reciteText;
	/**
	 * Scratch lists refilled by each submitRecite: lessWords ends as original characters not
	 * matched by typed ones, moreWords as typed characters that never occur in the original.
	 */
	List<String> lessWords = new ArrayList<String>();
	List<String> typedChars = new ArrayList<String>();
	List<String> originalChars = new ArrayList<String>();
	List<String> moreWords = new ArrayList<String>();
	/**
	 * Integer percentage, clamped to 0..99 before it is sent.
	 */
	int accuracyRate = 0;
	Handler handler = new Handler();
	
	@Override
	@SuppressLint("ShowToast")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);		//去掉ActionBar
		setContentView(R.layout.activity_remind_iat);
		
		app = (WenbaApplication) context.getApplicationContext();
		mainActivity = app.mainActivity;
		// Extras from the launching screen; remindInfo is dereferenced below without a check, so a
		// launch without it fails here, while missing ints default to 0.
		remindInfos = (List<RemindInfo>) getIntent().getSerializableExtra("remindInfos");
		position = getIntent().getIntExtra("position", 0);
		remindInfo = (RemindInfo) getIntent().getSerializableExtra("remindInfo");
		useTime = getIntent().getIntExtra("useTime", 0);
		
		titleBar = (TitleTabNavBarView)findViewById(R.id.titleTabNavBar);
		titleBar.findViewById(R.id.topbar_right).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("开始背诵");
		titleBar.setCancelOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog();
			}
		});
		titleBar.setUserPicOnCLickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mainActivity.getTabHost().getCurrentTabTag().equals(
						TabTag.TAB_TAG_HOME)) {
					mainActivity.clearStack();
					mainActivity.getTabHost().setCurrentTabByTag(
							TabTag.TAB_TAG_HOME);
				}
				finish();
				mainActivity.showSlideMenu();
			}
		});
		titleBar.setSystemMialOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.getTabHost().setCurrentTabByTag(
						TabTag.TAB_TAG_REMIND);
				mainActivity.goToMessageCenter(true);
				finish();
			}
		});
		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.getTabHost().setCurrentTabByTag(
						TabTag.TAB_TAG_HOME);
				app.WenbeiTAG = true;
				finish();
				mainActivity.goToAddWenBeiFragment();
			}
		});
		titleBar.setHomeOnCLickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.clearStack();
				mainActivity.getTabHost().setCurrentTabByTag(
						TabTag.TAB_TAG_HOME);
				finish();
			}

		});
		findViewById(R.id.iatRecognizeButton).setOnClickListener(this);
		
		leftButton = (ImageButton)findViewById(R.id.leftNextButton);
		rightButton = (ImageButton)findViewById(R.id.iatRefreshButton);
		timeView = (TextView)findViewById(R.id.remindIatTimer);
		// Recite type "2" hides the timer; any other type shows the elapsed seconds, converted to
		// milliseconds for DateUtil, e.g. useTime 75 passes 75000.
		if(remindInfo.getReciteType().equals("2")){
			if(timeView.getVisibility() == View.VISIBLE){
				timeView.setVisibility(View.GONE);
			}
		}else{
			if(timeView.getVisibility() == View.GONE){
				timeView.setVisibility(View.VISIBLE);
			}
			String timer = DateUtil.showTimeCount(useTime * 1000);
			timeView.setText(timer);
		}
		
		// The speech utility is set up before the recognizer and dialog are created from it, and
		// both report setup failures only through initListener's log line.
		SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APPID" );
		recognizer = SpeechRecognizer.createRecognizer( this, initListener );
		recognizerDialog = new RecognizerDialog(this, initListener);
		prefs = getSharedPreferences("zhangsan", MODE_PRIVATE);
		// One reused Toast, so a new message replaces the visible one instead of queueing behind
		// it.
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		
		
		editText = (EditText)findViewById(R.id.iatResultEditText);
		leftButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//提交背诵内容
				submitRecite();
			}
		});
		
		
		
		rightButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//返回原文再看一次
				lookAgain();
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any session still running before releasing the recognizer.
		recognizer.cancel();
		recognizer.destroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 是否触发按键为back键
		if (KeyEvent.KEYCODE_BACK == event.getKeyCode()&&event.getAction() == KeyEvent.ACTION_DOWN) {
			showDialog();
			return true;
		} else {
			// 如果不是back键正常响应
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/**
	 * Updated only by the dialog-less startListening path; the dialog path leaves it at its last
	 * value.
	 */
	int lastErrorCode = ErrorCode.SUCCESS;
	
	final void showToast(String msg) {
		toast.setText(msg);
		toast.show();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.iatRecognizeButton:		//点击开始听写按钮
			// Text already in the box is kept as a prefix, so each dictation round appends to it
			// rather than replacing it.
			prefixText = editText.getText().toString();
			// 新一轮听写的结果从头累积
			resultMap.clear();
			setParam();
			
			// Defaults to true, so the dialog path is taken unless the preference is turned off.
			boolean isShowDialog = prefs.getBoolean("iat_show", true);
			if (isShowDialog) {
				// 显示听写对话框
				recognizerDialog.setListener(dialogListener);
				recognizerDialog.show();
				
			} else {
				// 不显示听写对话框
				lastErrorCode = recognizer.startListening(recognizerListener);
				if (lastErrorCode != ErrorCode.SUCCESS) {
					showToast("听写失败,错误码：" + lastErrorCode);
					return;
				}
			}
			// Reached on the dialog path or after a successful start; a failed start returned
			// above with an error toast.
			showToast(getString(R.string.text_begin));
			break;
		default:
			break;
		}
		
	}
	
	private InitListener initListener = new InitListener() {

		@Override
		public void onInit(int code) {
			if (code != ErrorCode.SUCCESS) {
        		Log.d(this.getClass().getSimpleName(), "初始化失败,错误码："+code);
        	}
		}
	};
	String prefixText;
	private RecognizerListener recognizerListener = new RecognizerListener() {

		@Override
		public void onBeginOfSpeech() {
			
		}

		@Override
		public void onError(SpeechError error) {
			showToast(error.getPlainDescription(true));
		}

		@Override
		public void onEndOfSpeech() {
			// If the box ended up empty, the text captured when listening began is put back.
			if(TextUtils.isEmpty(editText.getText().toString())){
				editText.setText(prefixText);
			}
		}

		@Override
		public void onResult(RecognizerResult result, boolean isLast) {
			printResult(result);
			
			if (isLast) {
				if(TextUtils.isEmpty(editText.getText().toString())){
					editText.setText(prefixText);
				}
			}
		}

		@Override
		public void onVolumeChanged(int volume, byte[] data) {
			// The timer view doubles as a volume readout, but only while lastErrorCode is not 0.
			if(lastErrorCode!=0){
				timeView.setText("音量： "+volume);
			}
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

		}
	};
	
	private RecognizerDialogListener dialogListener = new RecognizerDialogListener() {

		@Override
		public void onResult(RecognizerResult results, boolean isLast) {
			printResult(results);
			if (isLast) {
				if(TextUtils.isEmpty(editText.getText().toString())){
					editText.setText(prefixText);
				}
			}
		}

		@Override
		public void onError(SpeechError error) {
			showToast(error.getPlainDescription(true));
			// The second toast replaces the first at once, because showToast reuses a single
			// Toast.
			showToast(getString(R.string.text_retry));
		}
		
	};
	
	/**
	 * Extracts the segment's text with IatResultParser and reads its "sn" from the raw JSON, which
	 * setParam requests. If parsing fails, sn stays null and the text is stored under the null
	 * key, which the linked map allows. All stored segments are then joined in order after
	 * prefixText. Example: prefix "静夜思" with sn 1 "床前" and sn 2 "明月光" gives "静夜思床前明月光", and the
	 * caret moves to the end.
	 */
	private void printResult(RecognizerResult results) {
		String text = IatResultParser.parseIatResult(results.getResultString());
		
		String sn = null;
		
		try {
			JSONObject resultJson = new JSONObject(results.getResultString());
			sn = resultJson.optString("sn");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		resultMap.put(sn, text);
		
		StringBuffer resultBuffer = new StringBuffer();
		
		for(String key : resultMap.keySet()){
			resultBuffer.append(resultMap.get(key));
		}
		if(!TextUtils.isEmpty(prefixText)){
			editText.setText(prefixText + resultBuffer.toString());			
		}else{
			editText.setText(resultBuffer.toString());
		}
		editText.setSelection(editText.length());
	}
	
	// 比较原文与背诵内容,统计少背、多背的字并提交准确率
	private void submitRecite() {
		reciteText = editText.getText().toString();
		String description = remindInfo.getDescription();
		String recited = reciteText;
		// Keeps only digits, ASCII letters and CJK ideographs in the range 4e00 to 9fa5, so
		// punctuation and spaces never count as missed or extra.
		String original = description.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		String typed = recited.replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+", "");
		lessWords.clear();
		typedChars.clear();
		originalChars.clear();
		moreWords.clear();
		char[] chars = original.toCharArray();
		int length = chars.length;
		for (char c : chars) {
			lessWords.add(String.valueOf(c));
			originalChars.add(String.valueOf(c));
		}
		for (char c : typed.toCharArray()) {
			typedChars.add(String.valueOf(c));
			moreWords.add(String.valueOf(c));
		}
		// remove(Object) drops one occurrence per typed character, so repeats matter: original
		// "好好学" typed as "好学" leaves lessWords ["好"].
		for (String c : typedChars) {
			lessWords.remove(c);
		}
		System.out.println("少背：" + lessWords);
		// removeAll drops every occurrence of any character found in the original, so a typed
		// duplicate of an original character is never counted as extra: typed "好好好" against
		// original "好" adds nothing.
		moreWords.removeAll(originalChars);
		System.out.println("多背：" + moreWords);
		// Example: 10 original characters, 1 missed and 2 extra give (10-3)/10*100 = 70. An empty
		// original divides by zero in double arithmetic, giving NaN or negative infinity, which
		// the cast turns into 0 or Integer.MIN_VALUE; the clamp below lifts the latter to 0.
		accuracyRate = (int) ((double) (length - (lessWords.size() + moreWords.size())) / length * 100.0);
		System.out.println(accuracyRate);
		if (accuracyRate < 0) {
			accuracyRate = 0;
		} else if (accuracyRate == 100) {
			accuracyRate = 99;
		}
		// The score is posted only for non-empty recited text, along with the user and item
		// fields; ReciteResultCallback receives the response.
		if (!TextUtils.isEmpty(reciteText)) {
			RequestManager.getInstance().asynGetResponse(
					new ReciteScoreRequest(app.user.getId(), remindInfo.getItemId(),
							remindInfo.getItemName(), remindInfo.getReciteType(),
							String.valueOf(accuracyRate), reciteText, "", ""),
					new ReciteResultCallback(this));
		} else {
			ToastHelper.getHandlerToastUI(context, "您还没有背诵！");
		}
	}
	
	/**
	 * Returns to the caller with a fixed "lookagaintime" of 10 and the current useTime, so the
	 * caller can keep counting from that value.
	 */
	private void lookAgain() {
		Intent intent = new Intent();
		intent.putExtra("lookagaintime", 10);
		intent.putExtra("useTime", useTime);
		setResult(resultCode, intent);
		finish();
	}
	
	@Override
	protected void onPause() {
		// Analytics page tracking is paired by TAG: onPause ends the page and onResume starts it
		// again.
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
	 * Clearing PARAMS first drops values from an earlier session before this one's are applied.
	 * "json" results are needed because printResult parses the "sn" field.
	 */
	public void setParam() {
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");

		// 设置语言
		String lag = prefs.getString("iat_language_preference", "mandarin");
		// "en_us" selects English; any other stored value selects Chinese, with that value used as
		// the accent, "mandarin" by default.
		if (lag.equals("en_us")) {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}

		// Silence limits, punctuation, saved-audio path and ASR_DWA come from preferences as
		// strings, falling back to the defaults shown.
		recognizer.setParameter(SpeechConstant.VAD_BOS, prefs.getString("iat_vadbos_preference", "4000"));
		recognizer.setParameter(SpeechConstant.VAD_EOS, prefs.getString("iat_vadeos_preference", "1000"));
		recognizer.setParameter(SpeechConstant.ASR_PTT, prefs.getString("iat_punc_preference", "1"));
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
		recognizer.setParameter(SpeechConstant.ASR_DWA, prefs.getString("iat_dwa_preference", "0"));
		
	}

	/**
	 * The confirmation dialog is built on first use and reused after that. Cancel only dismisses
	 * it, while OK dismisses it and closes this screen.
	 */
	public void showDialog() {
		if (exitDialog == null) {
			exitDialog = new JoinContingentVerifyDialog2(context, R.style.Theme_dialog).setCancelButton("", -1, new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					exitDialog.dismiss();
				}
			}).setOkButton("", -1, new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					exitDialog.dismiss();
					finish();
				
				}
			});
			exitDialog.setContentMessage("您确定退出本次背诵吗？");
			exitDialog.getWindow().setWindowAnimations(
					R.style.mystyle); // 添加动画
		}
		exitDialog.show();
	}
}
