/*
 * Shows one level's picture and lets the user type or dictate the two poem lines, then scores and
 * submits the answer. onCreate reads the level and its index from the intent, prepares the speech
 * recognizer and wires click listeners that live in separate classes and reach back into this
 * activity's package-private fields. Dictated text reaches answerInput through
 * SpeechRecognizerListener. SubmitClickListener scores the answer into accuracyRate and sends it,
 * and TrophyResponseListener then posts message 4 to handler. ResultHandler opens the finish
 * screen with request code 0, and onActivityResult returns the outcome to the caller.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.ImageDialog;

public class BreakthroughContentActivity extends BaseActivity implements View.OnClickListener {
	WenbaApplication app;
	private Typeface typeface;
	private TitleNavBarView titleBar;
	TextView countLabel;
	private TextView titleText;
	private TextView countText;
	private TextView viewButton;
	private ImageView picView;
	RelativeLayout questionLayout;
	LinearLayout tipsLayout;
	TextView tipsText;
	TextView hintButton;
	TextView submitButton;
	private LinearLayout voiceButton;
	EditText answerInput;
	String previousInput;

	ImageDialog picDialog;

	int position;
	BreakThroughInfo breakThroughInfo;
	String cleanContent;

    /**
     * Raw answer text captured at submit time; it is sent to the server, to the finish screen and
     * back to the caller.
     */
    public String userContent;

	private SpeechRecognizer recognizer;
    private RecognizerDialog recognizerDialog;
	static String TAG = BreakthroughContentActivity.class.getSimpleName();
	private Toast toast;
	/**
	 * Keyed by each result's "sn" value. The LinkedHashMap keeps segments in arrival order, so
	 * joining its values rebuilds the dictated text in sequence.
	 */
	HashMap<String, String> resultMap = new LinkedHashMap<String, String>();
	private String engineType = SpeechConstant.TYPE_CLOUD;
	private SharedPreferences prefs;

	List<String> missingChars = null;
	List<String> userChars = null;
	List<String> contentChars = null;
	List<String> extraChars = null;
    /**
     * A score of at most 100, set by SubmitClickListener and later read by TrophyResponseListener,
     * ResultHandler and onActivityResult.
     */
    int accuracyRate = 0;

	/**
	 * Created during construction on the main thread, so messages sent from other threads are
	 * handled on the main thread.
	 */
	Handler handler = new ResultHandler(this);

	int ret = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.breakthrough_content_activity);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 10);
		typeface = app.getTypeface();
		// The intent must carry "breakThroughInfo", because every later use calls methods on it;
		// "position" defaults to 0.
		breakThroughInfo = (BreakThroughInfo) getIntent().getSerializableExtra("breakThroughInfo");
		position = getIntent().getIntExtra("position", 0);
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		// initListener is a field set during construction, so it already holds a value when
		// onCreate runs, even though it is declared further down.
		recognizer = SpeechRecognizer.createRecognizer(this, initListener);
		recognizerDialog = new RecognizerDialog(this, initListener);
		prefs = getSharedPreferences("speech_settings", Activity.MODE_PRIVATE);
		toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		tipsText = (TextView) findViewById(R.id.breakthrough_tips);
		titleText = (TextView) findViewById(R.id.breakthrough_title);
		hintButton = (TextView) findViewById(R.id.breakthrough_mode);
		countText = (TextView) findViewById(R.id.breakthrough_count);
		countLabel = (TextView) findViewById(R.id.breakthrough_count_hint);
		viewButton = (TextView) findViewById(R.id.breakthrough_fanyi);
		picView = (ImageView) findViewById(R.id.breakthrough_content_pic);
		submitButton = (TextView) findViewById(R.id.breakthrough_submit);
		tipsText.setTypeface(typeface);
		hintButton.setTypeface(typeface);
		countText.setTypeface(typeface);
		viewButton.setTypeface(typeface);
		submitButton.setTypeface(typeface);
		countLabel.setTypeface(typeface);
		titleText.setTypeface(typeface);
		questionLayout = (RelativeLayout) findViewById(R.id.breakthrough_question_layout);
		tipsLayout = (LinearLayout) findViewById(R.id.breakthrough_tips_layout);
		voiceButton = (LinearLayout) findViewById(R.id.voice_layout);
		voiceButton.setOnClickListener(this);
		answerInput = (EditText) findViewById(R.id.breakthrough_edit);
		answerInput.setTypeface(typeface);

		titleBar = (TitleNavBarView) findViewById(R.id.titlebar);
		titleBar.setMessage("诗霸关卡"+(position+1));
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.title_red));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.titlebar_back, new ContentActionClickListener(BreakthroughContentActivity.this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		final ViewGroup loading = (ViewGroup) findViewById(R.id.breakthrough_loading);
		// Setting a click listener, even one that does nothing, makes the overlay clickable, so
		// taps on it do not reach the views beneath while it is shown.
		loading.setOnClickListener(new ContentNoOpClickListener(this));
		loading.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(breakThroughInfo.getPicUrl())) {
			ImageLoader.getInstance().displayImage(breakThroughInfo.getPicUrl(), picView, app.imageOptions, new ContentImageLoadListener(this, loading));
		} else {
			loading.setVisibility(View.GONE);
		}
		// Strips everything except digits, ASCII letters and CJK ideographs in U+4E00..U+9FA5, so
		// "白日依山尽，黄河入海流。" counts 10 characters. SubmitClickListener applies the same pattern.
		cleanContent = breakThroughInfo.getContent().replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]+","");
		countText.setText("看图猜两句诗，共"+cleanContent.length()+"个字");
		viewButton.setOnClickListener(new TipClickListener(this));
		hintButton.setOnClickListener(new ContentModeClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		picView.setOnClickListener(new PreviewClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// cancel stops any session in progress before destroy releases the recognizer.
		recognizer.cancel();
		recognizer.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	public void setParam() {
		// Passing null for PARAMS clears the earlier parameters, so each call starts fresh and
		// rereads every setting from prefs.
		recognizer.setParameter(SpeechConstant.PARAMS, null);
		recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
		recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
		String lag = prefs.getString("iat_language_preference", "mandarin");
		// Only "en_us" switches to English. Any other stored value, "mandarin" by default, is
		// passed on as the Chinese accent.
		if (lag.equals("en_us")) {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
		} else {
			recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
			recognizer.setParameter(SpeechConstant.ACCENT, lag);
		}
		// The preferences are stored as strings and passed to the recognizer unchanged.
		recognizer.setParameter(SpeechConstant.VAD_BOS, prefs.getString("iat_vadbos_preference", "4000"));
		recognizer.setParameter(SpeechConstant.VAD_EOS, prefs.getString("iat_vadeos_preference", "3000"));
		recognizer.setParameter(SpeechConstant.ASR_PTT, prefs.getString("iat_punc_preference", "1"));
		recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/iflytek/wavaudio.pcm");
		recognizer.setParameter(SpeechConstant.ASR_DWA, prefs.getString("iat_dwa_preference", "0"));
	}

	private InitListener initListener = new SpeechInitListener(this);

	private RecognizerListener recognizerListener = new SpeechRecognizerListener(this);

	private RecognizerDialogListener dialogListener = new SpeechDialogListener(this);

	final void handleBack() {
		// While the question layout is visible, back returns to the tips view instead of leaving
		// the screen.
		if (questionLayout.getVisibility() == View.VISIBLE) {
			questionLayout.setVisibility(View.GONE);
			tipsLayout.setVisibility(View.VISIBLE);
			submitButton.setVisibility(View.GONE);
			hintButton.setVisibility(View.VISIBLE);
			tipsText.setText("tips:查看提示，提高回答准确率。");
		} else {
			Intent intent = new Intent();
			intent.putExtra("position", position);
			// Leaving by back always reports RESULT_CANCELED with only the position, unlike the
			// finish path, which also carries userContent and userScore.
			setResult(Activity.RESULT_CANCELED, intent);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.voice_layout:
			// Saved so SpeechRecognizerListener can put the text typed before dictation in front
			// of the dictated text.
			previousInput = answerInput.getText().toString();
			// Clearing drops the segments of the previous dictation so they are not joined again.
			resultMap.clear();
			// Parameters must be set before a session starts for them to take effect.
			setParam();
	         // 显示听写对话框
            if (prefs.getBoolean("iat_show", true)) {
                recognizerDialog.setListener(dialogListener);
                recognizerDialog.show();
             } else {
                 // 不显示听写对话框
                 ret = recognizer.startListening(recognizerListener);
                 // On failure, the break skips the "start speaking" toast below.
                 if (ret != ErrorCode.SUCCESS) {
                     showToast("听写失败,错误码：" + ret);
                     break;
                 }
             }
			showToast(getString(R.string.start_speaking));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 0 is the one ResultHandler uses to start CommonFinishActivity.
		case 0:
			// Only a non-null result intent from the finish screen closes this screen; without
			// data the user stays on the level.
			if (data != null) {
				Intent intent = new Intent();
				intent.putExtra("position", position);
				intent.putExtra("userContent", userContent);
				intent.putExtra("userScore", accuracyRate);
				setResult(Activity.RESULT_CANCELED, intent);
				finish();
			}
			break;
		default:
			break;
		}
	}

	final void showToast(String text) {
		// One Toast instance is reused, so a new message replaces the text of the toast already
		// shown.
		toast.setText(text);
		toast.show();
	}

	@Override
	protected void onResume() {
		FlowerCollector.onResume(this);
		// The page start here is paired with the page end in onPause under the same TAG.
		FlowerCollector.onPageStart(TAG);
		super.onResume();
	}

	@Override
	protected void onPause() {
		FlowerCollector.onPageEnd(TAG);
		FlowerCollector.onPause(this);
		super.onPause();

	}

}
