/*
 * Shows one recite record, received as a serialized RemindInfo. It displays the title, author,
 * text and up to three stage scores, and sets up a cloud speech synthesizer with play, previous,
 * next and stop buttons. onCreate builds the title bar, then init creates the synthesizer and
 * looks up the views, then the buttons are wired, and setViewValue fills in the record last.
 * Tapping a score that exists opens a shared TipDialog for that stage through showDialog. Speech
 * is stopped in onPause and the synthesizer is released in onDestroy.
 */
package org.renlabex.wenba.modules.mine;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RemindInfo;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;

public class MineReciteDetailActivity extends BaseActivity {
	protected WenbaApplication application;
	RemindInfo remindInfo;
	TextView contentView;
	private TextView titleText, authorText, firstScoreView, secondScoreView, thirdScoreView;
	Typeface typeface;
	private TitleTabNavBarView titleBar;
	private ImageButton stopButton, prevButton, nextButton;
	/**
	 * Voice used by setParam when the engine type is "cloud".
	 */
	String voiceName = "xiaoyan";
	int speed = 0;
	int volume = 0;
	public SpeechSynthesizer synthesizer;
	String engineType = "cloud";
	ImageView speakerIcon;
	LinearLayout secondLayout,firstLayout;
	ImageView playButton;
	public String ttsFlag="0";
	/**
	 * This is a field initializer, so it is set before onCreate runs and is ready when init passes
	 * it to createSynthesizer.
	 */
	private InitListener initListener = new MineReciteDetailInitListener(this);

	/**
	 * 设置语音合成参数
	 */
	void setParam() {
		// Setting "params" to null clears any synthesis parameters set earlier, so only the values
		// below apply. Speed, pitch and volume are always sent as "50", whatever the speed and
		// volume fields hold.
		synthesizer.setParameter("params", null);
		// init sets engineType to "cloud", so the cloud branch runs unless the field is changed
		// before this call. The local branch sends an empty voice name.
		if (engineType.equals("cloud")) {
			synthesizer.setParameter("engine_type", "cloud");
			synthesizer.setParameter("voice_name", voiceName);
		} else {
			synthesizer.setParameter("engine_type", "local");
			synthesizer.setParameter("voice_name", "");
		}
		synthesizer.setParameter("speed", "50");
		synthesizer.setParameter("pitch", "50");
		synthesizer.setParameter("volume", "50");
		synthesizer.setParameter("stream_type", "3");
		synthesizer.setParameter("request_audio_focus", "true");
	}

	public void init() {
		// The speech utility has to exist before createSynthesizer on the next lines.
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		engineType = "cloud";
		// The synthesizer reports whether it started successfully to initListener, asynchronously.
		synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
		stopButton = (ImageButton) findViewById(R.id.wbMusicStopImageButton);
		prevButton = (ImageButton) findViewById(R.id.wbMusicPrevImageButton);
		nextButton = (ImageButton) findViewById(R.id.wbMusicNextImageButton);
		contentView = (TextView) findViewById(R.id.wb_tv_mine_recite_content);
		playButton = (ImageView) findViewById(R.id.wbMusicPlayImageView);
		// Lets long recite text scroll inside the TextView.
		contentView.setMovementMethod(new ScrollingMovementMethod());
		titleText = (TextView) findViewById(R.id.wb_mine_recite_content_title);
		authorText = (TextView) findViewById(R.id.wb_mine_recite_content_author);
		firstScoreView = (TextView) findViewById(R.id.wb_mine_recite_first_score);
		secondScoreView = (TextView) findViewById(R.id.wb_mine_recite_second_score);
		thirdScoreView = (TextView) findViewById(R.id.wb_mine_recite_third_score);
		secondLayout=(LinearLayout) findViewById(R.id.wb_mine_recite_second_layout);
		firstLayout=(LinearLayout) findViewById(R.id.wb_mine_recite_first_layout);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wb_page_mine_recite_detail);
		application = (WenbaApplication) context.getApplicationContext();
		typeface = application.getTypeface();
		// remindInfo must be present in the intent, because setViewValue and showDialog
		// dereference it without checking.
		remindInfo = (RemindInfo) getIntent().getSerializableExtra("remindInfo");
		titleBar = (TitleTabNavBarView) findViewById(R.id.titleTabNavBar);
		titleBar.findViewById(R.id.systemTextView).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("背诵明细");
		titleBar.setCancelOnClickListener(new MineReciteDetailCancelClickListener(this));
		titleBar.setUserPicOnCLickListener(new MineReciteDetailUserPicClickListener(this));
		titleBar.setSystemMialOnClickListener(new MineReciteDetailSystemMailClickListener(this));
		titleBar.setAddWenBeiOnClickListener(new MineReciteDetailAddWenBeiClickListener(this));
		titleBar.setHomeOnCLickListener(new MineReciteDetailHomeClickListener(this));
		// init assigns the buttons and text views that the following lines and setViewValue depend
		// on.
		init();
		prevButton.setOnClickListener(new MineReciteDetailPrevClickListener(this));
		nextButton.setOnClickListener(new MineReciteDetailNextClickListener(this));
		stopButton.setOnClickListener(new MineReciteDetailStopClickListener(this));
		setViewValue();
	}

	@Override
	public void onDestroy() {
		// The synthesizer is released before the superclass teardown. This assumes init has
		// already created it.
		synthesizer.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Speech is stopped only if it is speaking when the screen leaves the foreground; the
		// speaker icon is then reset.
		if (synthesizer.isSpeaking()) {
			synthesizer.stopSpeaking();
			resetImageView();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	/**
	 * 合成回调监听。
	 */
	SynthesizerListener synthesizerListener = new MineReciteDetailSynthesizerListener(this);
	/**
	 * Does nothing if no speaker icon has been assigned. Otherwise the icon's background must be
	 * an AnimationDrawable, or the cast throws a ClassCastException. The method stops the
	 * animation, rewinds it to frame 0, clears the foreground image and reloads the animation
	 * resource as the background.
	 */
	public void resetImageView() {
		if (speakerIcon != null) {
			AnimationDrawable animationDrawable = (AnimationDrawable) speakerIcon
					.getBackground();
			animationDrawable.stop();
			animationDrawable.selectDrawable(0);
			speakerIcon.setImageDrawable(null);
			speakerIcon.setBackgroundResource(R.anim.anim_play_record_rbjj);
		}
	}
	Handler handler = new Handler(new MineReciteDetailHandlerCallback(this));

	/**
	 * Fills the views from remindInfo. Each of the three scores follows the same rule. A non-empty
	 * score is shown as a percentage on the score background, with a click listener that opens its
	 * detail dialog. For example, a first score of "85" shows "85%". A null or empty score shows a
	 * one-character stage placeholder on a gray background, and no listener is attached here.
	 */
	public void setViewValue() {
		titleText.setText(remindInfo.getItemName());
		authorText.setText(remindInfo.getAuthor());
		// Every plain space character is removed before display. A null description throws a
		// NullPointerException here.
		contentView.setText(remindInfo.getDescription().replaceAll(" ",""));
		contentView.setTypeface(typeface);
		contentView.setTextSize(24.0F);
		if (!TextUtils.isEmpty(remindInfo.getFirstScore())) {
			firstScoreView.setText(remindInfo.getFirstScore() + "%");
			firstScoreView.setBackgroundResource(R.drawable.wb_mine_recite_score_bg);
			firstScoreView.setOnClickListener(new MineReciteDetailFirstScoreClickListener(this));
		} else {
			firstScoreView.setText("初");
			firstScoreView.setBackgroundResource(R.drawable.mm_btn_blue_gray_normal);
		}
		if (!TextUtils.isEmpty(remindInfo.getSecondScore())) {
			secondScoreView.setText(remindInfo.getSecondScore() + "%");
			secondScoreView.setBackgroundResource(R.drawable.wb_mine_recite_score_bg);
			secondScoreView.setOnClickListener(new MineReciteDetailSecondScoreClickListener(this));
		} else {
			secondScoreView.setText("复");
			secondScoreView.setBackgroundResource(R.drawable.mm_btn_blue_gray_normal);
		}
		if (!TextUtils.isEmpty(remindInfo.getThirdScore())) {
			thirdScoreView.setText(remindInfo.getThirdScore() + "%");
			thirdScoreView.setBackgroundResource(R.drawable.wb_mine_recite_score_bg);
			thirdScoreView.setOnClickListener(new MineReciteDetailThirdScoreClickListener(this));
		} else {
			thirdScoreView.setText("巩");
			thirdScoreView.setBackgroundResource(R.drawable.mm_btn_blue_gray_normal);
		}
	}

	/**
	 * Created lazily on the first showDialog call and reused for every stage after that.
	 */
	private TipDialog dialog;

	/**
	 * dialogType "1", "2" or "3" chooses the first, second or third stage score and recited
	 * content. For example, "2" shows the title with "复习明细" and the second score and second
	 * content. Any other value shows the dialog with whatever it last held. The original text is
	 * shown here with its spaces intact, unlike the main view.
	 */
	public void showDialog(String dialogType) {
		if (dialog == null) {
			dialog = new TipDialog(context,
					R.style.CustomDialogTheme).setCancelButton("", -1,
					new MineReciteDetailDialogCancelListener(this));
			dialog.getWindow().setWindowAnimations(R.style.DlgStyle);
		}
		// A null dialogType throws a NullPointerException here.
		if (dialogType.equals("1")) {
			dialog.setTitle(-1, remindInfo.getAuthor()+"初记明细");
			dialog.setMessage(
					"准确率：" + remindInfo.getFirstScore() + "%",
					"原文内容：" + remindInfo.getDescription(),
					"背诵内容：" + remindInfo.getFirstContent());
		}else if(dialogType.equals("2")){
			dialog.setTitle(-1, remindInfo.getAuthor()+"复习明细");
			dialog.setMessage(
					"准确率：" + remindInfo.getSecondScore() + "%",
					"原文内容：" + remindInfo.getDescription(),
					"背诵内容：" + remindInfo.getSecondContent());
		}else if(dialogType.equals("3")){
			dialog.setTitle(-1, remindInfo.getAuthor()+"巩固明细");
			dialog.setMessage(
					"准确率：" + remindInfo.getThirdScore() + "%",
					"原文内容：" + remindInfo.getDescription(),
					"背诵内容：" + remindInfo.getThirdContent());
		}
		dialog.show();
	}
}
