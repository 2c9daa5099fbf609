/*
 * Shows the item in app.worshipContent from the list in app.worshipContents, with its title,
 * author and up to three recitation scores, inside a swipeable ViewFlow. It also runs a one-second
 * timer and can speak the title through the speech synthesizer. Swiping, or the prev/next buttons,
 * replace content, redraw it through init() and send message 0x002. That message resets progress
 * to 1 and restarts timerTask, which counts up to maxTime. The recite button starts
 * WorshipIatActivity with request code 0. Its returned "lookagaintime" becomes maxTime in the next
 * onResume. The back key and the home button close the screen with result code 2.
 */
package org.renlabex.wenba.modules.worship;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WorshipContent;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.base.view.flow.ViewFlow;
import org.renlabex.wenba.modules.base.view.flow.ViewFlow.ViewSwitchListener;
import org.renlabex.wenba.modules.recite2.CircularSeekBar;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.worship.adapter.WorshipContentAdapter;
import org.renlabex.wenba.util.DateUtil;

/**
 * 膜拜文霸显示activity
 */
public class WorshipContentActivity extends BaseActivity {

	private TitleTabNavBarView titleBar;

	/**
	 * Shared application object: source of the list, the current item, the typeface, the main
	 * activity and the worship mode.
	 */
	protected WenbaApplication app;

	/**
	 * Title bar actions for user centre, system messages and adding items are delegated to this
	 * activity.
	 */
	private MainActivity mainActivity;

	/** 旋转进度条 */
	CircularSeekBar progressSeekBar;

	/**
	 * Item currently shown; init(), showDialog() and the play button all read it at call time, so
	 * swapping it changes all three.
	 */
	WorshipContent content;

	private TipDialog dialog;

	private List<WorshipContent> contents;

	private ViewFlow viewFlow;

	WorshipContentAdapter adapter;

	private TextView titleText;
	private TextView authorText;
	private TextView firstScoreText;
	private TextView secondScoreText;
	private TextView thirdScoreText;

	ImageView bgImage;
	ImageView speakerImage;

	// {{ 按钮
	private ImageButton playButton;// 播放
	private ImageButton nextButton;// 后
	private ImageButton prevButton;// 前
	// }}

	int startPosition = 1;
	int startMode = 0;
	LinearLayout rightLayout;
	LinearLayout leftLayout;
	/**
	 * Page position reported by the last onSwitched call; stays 0 until the first switch and
	 * selects the item handed to the recite screen.
	 */
	int count;

	private TextView reciteText;

	/**
	 * Shown in the hint as "-" followed by this value, only when the "tipsflag" extra is true.
	 */
	private String keyNumber;
	private boolean showTips = false;

	// {{ 语音合成
	private Typeface typeface;
	/**
	 * Voice name applied only on the cloud engine branch of setSynthesizerParam.
	 */
	String voiceName = "xiaoyan";

	TextView timerText;

	TextView hintText;

	int speakCount = 0;
	int speakIndex = 0;

	// 语音合成对象
	public SpeechSynthesizer synthesizer;
	/**
	 * Chooses the branch in setSynthesizerParam; onCreate sets it to "cloud" again.
	 */
	String engineType = "cloud";

	public String speakState = "0";

	/**
	 * Echoes the position, updateWenbaStutas and wenbaType extras from the launching intent back
	 * to the caller with result code 2. The title bar cancel button instead calls finish() with no
	 * result.
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		intent.putExtra("position", getIntent().getIntExtra("position", 0));
		intent.putExtra("updateWenbaStutas",
				getIntent().getStringExtra("updateWenbaStutas"));
		intent.putExtra("wenbaType",
				getIntent().getStringExtra("wenbaType"));
		setResult(2, intent);
		finish();
	}

	/**
	 * Restores the default 120-second limit, dropping any shorter limit taken from lookAgainTime.
	 */
	void resetMaxTime() {
		maxTime = 120;
	}

	/**
	 * 语音合成参数设置
	 */
	void setSynthesizerParam() {
		// 清空参数
		synthesizer.setParameter("params", null);
		// Any engineType other than "cloud" selects the local engine with an empty voice name.
		if (engineType.equals("cloud")) {
			synthesizer.setParameter("engine_type", "cloud");
			synthesizer.setParameter("voice_name", voiceName);
		} else {
			synthesizer.setParameter("engine_type", "local");
			synthesizer.setParameter("voice_name", "");
		}
		// Speed, pitch and volume are fixed at the middle value 50 on every call.
		synthesizer.setParameter("speed", "50");
		synthesizer.setParameter("pitch", "50");
		synthesizer.setParameter("volume", "50");
		synthesizer.setParameter("stream_type", "3");
		synthesizer.setParameter("request_audio_focus", "true");
	}

	/**
	 * 显示文霸内容及三次背诵的分数
	 */
	public void init() {
		// Concatenating with "" shows a null title or author as the text "null".
		titleText.setText(content.getTitle() + "");
		authorText.setText(content.getAuthor() + ""); // 设置作者

		// All three slots follow one rule. A non-empty score shows "NN%" on the normal background
		// and opens the detail dialog for round "1", "2" or "3". An empty score shows a
		// placeholder character on the reward background and is made unclickable, so a listener
		// left by a previously shown item cannot fire.
		if (!TextUtils.isEmpty(content.getFirstScore())) {
			firstScoreText.setText(content.getFirstScore() + "%");
			firstScoreText.setBackgroundResource(R.drawable.my_step_friend_normal);
			firstScoreText.setOnClickListener(new OnClickListener() { // 设置分数跟背景颜色
				@Override
				public void onClick(View v) {
					showDialog("1");
				}
			});
		} else {
			firstScoreText.setClickable(false);
			firstScoreText.setText("初");

			firstScoreText.setBackgroundResource(R.drawable.mine_jiangli);
		}

		if (!TextUtils.isEmpty(content.getSecondScore())) {
			secondScoreText.setText(content.getSecondScore() + "%");
			secondScoreText.setBackgroundResource(R.drawable.my_step_friend_normal);

			secondScoreText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog("2");
				}
			});
		} else {
			secondScoreText.setClickable(false);
			secondScoreText.setText("复");

			secondScoreText.setBackgroundResource(R.drawable.mine_jiangli);
		}

		if (!TextUtils.isEmpty(content.getThirdScore())) {
			thirdScoreText.setText(content.getThirdScore() + "%");
			thirdScoreText.setBackgroundResource(R.drawable.my_step_friend_normal);
			thirdScoreText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog("3");
				}
			});
		} else {
			thirdScoreText.setClickable(false);
			thirdScoreText.setText("巩");
			thirdScoreText.setBackgroundResource(R.drawable.mine_jiangli);
		}

	}

	/**
	 * Elapsed seconds reported back by the recite screen.
	 */
	int useTime = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 0 is the one used by the recite button. A null intent, as when the recite
		// screen finishes without setResult, leaves both values unchanged.
		switch (requestCode) {
		case 0:
			if (data != null) {
				int time = data.getIntExtra("useTime", 0);
				int msg = data.getIntExtra("lookagaintime", 0);

				useTime = time;
				lookAgainTime = msg;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The no-title feature must be requested before setContentView, so the window setup comes
		// first.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_worship_content);
		app = (WenbaApplication) context.getApplicationContext();

		mainActivity = app.mainActivity;

		typeface = app.getTypeface();

		contents = app.worshipContents;
		content = app.worshipContent;

		// Launch extras read here are fixed for the life of the activity.
		startPosition = getIntent().getIntExtra("mStart", 1);

		startMode = app.worshipMode;
		showTips = getIntent().getBooleanExtra("tipsflag", false);
		keyNumber = getIntent().getStringExtra("keyNumber");

		bgImage = (ImageView) findViewById(R.id.iv_worship_bg);// 大背景图片
		hintText = (TextView) findViewById(R.id.tv_worship_hint);
		firstScoreText = (TextView) findViewById(R.id.tv_first_score);// 分数
		secondScoreText = (TextView) findViewById(R.id.tv_second_score);
		thirdScoreText = (TextView) findViewById(R.id.tv_third_score);

		authorText = (TextView) findViewById(R.id.tv_recite_author);// 作者
		titleText = (TextView) findViewById(R.id.tv_recite_title);// 文霸标题

		reciteText = (TextView) findViewById(R.id.btn_recite);// 开始背诵

		playButton = (ImageButton) findViewById(R.id.ib_recite_play);// 播放
		prevButton = (ImageButton) findViewById(R.id.ib_recite_last);// 上一个
		nextButton = (ImageButton) findViewById(R.id.ib_recite_next);// 下一个

		rightLayout = (LinearLayout) findViewById(R.id.ll_worship_content_right);// 右侧布局
		leftLayout = (LinearLayout) findViewById(R.id.ll_worship_content_left);// 左侧布局

		// The speech SDK utility must exist before the synthesizer is created below.
		SpeechUtility.createUtility(context, "appid=IFLYTEK_APP_ID"); // 初始化语音云

		engineType = "cloud";

		synthesizer = SpeechSynthesizer.createSynthesizer(context,
				initListener);

		titleBar = (TitleTabNavBarView) findViewById(R.id.title_nav_tab);
		titleBar.findViewById(R.id.ib_worship_return).setVisibility(View.VISIBLE);// 显示返回箭头

		titleBar.setTitleValue("膜拜文霸");

		titleBar.setCancelOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		titleBar.setUserPicOnCLickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.openUserCenterActivity();
			}
		});

		titleBar.setSystemMialOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.sendSystemMsgRequest();
			}
		});

		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.openRecite_AddActivity();
			}
		});

		titleBar.setHomeOnCLickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finishWithResult();
			}
		});

		// The hint is shown with a shake animation only when launched with tipsflag; otherwise it
		// is removed from layout.
		if (showTips) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText("-" + keyNumber);

			Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
			shake.setAnimationListener(new AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});
			hintText.startAnimation(shake);
		} else {
			hintText.setVisibility(View.GONE);
		}

		// The first item is drawn from app.worshipContent before the ViewFlow adapter is attached.
		init();
		viewFlow = (ViewFlow) findViewById(R.id.viewflow);
		adapter = new WorshipContentAdapter(context, contents);

		viewFlow.setAdapter(adapter);

		// Queued to the handler to start the timer from 1 once the view lookups in onResume are
		// done.
		handler.sendEmptyMessage(0x002);

		prevButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Stops at the first page; the next button below stops at the last index,
				// contents.size() - 1.
				int position = viewFlow.getSelectedItemPosition();
				if (position == 0) {
					return;
				}
				position--;
				moveSmoothScroll(position);
				handler.sendEmptyMessage(0x002);
			}
		});

		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				int position = viewFlow.getSelectedItemPosition();
				if (position == (contents.size() - 1)) {
					return;
				}
				position++;
				moveSmoothScroll(position);
				handler.sendEmptyMessage(0x002);
			}
		});

		// 滑动切换文霸
		viewFlow.setOnViewSwitchListener(new ViewSwitchListener() {

			@Override
			public void onSwitched(View view, int position) {
				// Kept so the recite button can pick the same item from the list.
				count = position;

				titleText.setTypeface(typeface);

				// 将对应的内容赋给要显示的Content
				if (contents != null && contents.size() > position) {
					// The size check skips the redraw when the position falls outside the list.
					content = contents.get(position);
					init();
				}

				// Every page switch restores the 120-second limit and restarts the timer at 1.
				resetMaxTime();
				handler.sendEmptyMessage(0x002);
			}

		});

		reciteText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Publishes the chosen item on app.worshipContent, which the recite screen reads
				// as its current item. The current timer value is passed as "useTime" so the
				// elapsed seconds show there.
				content = contents.get(count);
				app.worshipContent = content;

				intent.putExtra("mStart", startPosition);
				intent.putExtra("useTime", progress);
				intent.setClass(WorshipContentActivity.this,
						WorshipIatActivity.class);
				startActivityForResult(intent, 0);
			}
		});

		// 播放按钮
		playButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Parameters are cleared and reapplied before each utterance; only the title is
				// spoken.
				setSynthesizerParam();
				synthesizer.startSpeaking(content.getTitle(),
						synthesizerListener);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through finishWithResult so the caller still receives result code 2 and its
		// extras.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 初始化语音合成监听器
	private InitListener initListener = new InitListener() {

		@Override
		public void onInit(int code) {
		}
	};

	// 语音合成回调
	SynthesizerListener synthesizerListener = new SynthesizerListener() {
		@Override
		public void onCompleted(SpeechError error) {
		}

		@Override
		public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
		}

		@Override
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		}

		@Override
		public void onSpeakBegin() {
		}

		@Override
		public void onSpeakPaused() {
		}

		@Override
		public void onSpeakProgress(int percent, int beginPos, int endPos) {
		}

		@Override
		public void onSpeakResumed() {

		}
	};

	// 每秒刷新一次计时和进度条
	Runnable timerTask = new Runnable() {

		// Advances one second per run until maxTime. With maxTime 120, progress goes 1, 2, …, 120,
		// and the label shows DateUtil.showTimeCount(progress * 1000), a millisecond count. After
		// that no further run is posted.
		@Override
		public void run() {

			if (progress < maxTime) {
				progress++;
				String time = DateUtil.showTimeCount(progress * 1000);

				timerText.setText(time);

				progressSeekBar.setProgress(progress);

				// Removing pending runs before reposting keeps at most one timer chain, even when
				// resets overlap.
				handler.removeCallbacks(timerTask);
				handler.postDelayed(timerTask, 1000);
			} else {
				handler.removeCallbacks(timerTask);
			}

		}
	};

	@Override
	public void onPause() {
		super.onPause();

		// Stops and releases speech still playing, so audio does not continue behind another
		// screen.
		if (synthesizer.isSpeaking()) {

			synthesizer.stopSpeaking();

			synthesizer.destroy();

		}

		resetImageView();

		handler.removeCallbacks(timerTask);

		// The timer restarts from 1 when the screen returns.
		progress = 1;
		progressSeekBar.setProgress(progress);

		timerText.setText("00:00");

	}

	@Override
	public void onResume() {
		super.onResume();
		// A new synthesizer is created when the SDK holds none, as after destroy() in onPause.
		if (SpeechSynthesizer.getSynthesizer() == null) {
			synthesizer = SpeechSynthesizer.createSynthesizer(context,
					initListener);
		}
		if (synthesizer.isSpeaking()) {

			synthesizer.stopSpeaking();

			synthesizer.destroy();

		}

		// A non-zero limit from the recite screen (10 seconds from its returnResult) replaces the
		// default 120.
		if (lookAgainTime != 0) {
			maxTime = lookAgainTime;
		} else {
			maxTime = 120;
		}

		handler.removeCallbacks(timerTask);

		// progressSeekBar and timerText are first assigned here; timerTask and message 0x002
		// dereference both.
		progressSeekBar = (CircularSeekBar) findViewById(R.id.scb_index);

		// The ring's maximum equals the time limit, so a full ring means the limit was reached.
		progressSeekBar.setMax(maxTime);

		timerText = (TextView) findViewById(R.id.tv_worship_timerText);

		handler.postDelayed(timerTask, 1000);

	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void resetImageView() {

		// Does nothing while speakerImage is null. Otherwise the cast assumes its background is an
		// AnimationDrawable; it stops it, rewinds to frame 0 and reinstalls the animation
		// background.
		if (speakerImage != null) {

			// 播放前先停止动画
			AnimationDrawable listenAnim = (AnimationDrawable) speakerImage
					.getBackground();
			listenAnim.stop();
			listenAnim.selectDrawable(0);
			speakerImage.setImageDrawable(null);

			speakerImage.setBackgroundResource(R.anim.anim_play_record_rbjj);

		}

	}

	/**
	 * Jumps to the position with setSelection, then refreshes the adapter's pages.
	 */
	public void moveSmoothScroll(int position) {
		if (viewFlow != null) {
			viewFlow.setSelection(position);
			adapter.notifyDataSetChanged();
		}

	}

	/**
	 * The dialog is built once and reused; each call rewrites its text from the current content.
	 * Any msg other than "1", "2" or "3" shows whatever text the dialog held before.
	 */
	public void showDialog(String msg) {

		if (dialog == null) {
			dialog = new TipDialog(context, R.style.MyDialog)
					.setCancelButton("", -1, new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();

						}
					});
			Window window = dialog.getWindow();
			window.setWindowAnimations(R.style.MyDialogAnimations);
		}

		if (msg.equals("1")) {// 初

			dialog.setTitle(-1, content.getTitle() + "初记明细");
			dialog.setTopMessage("准确率：" + content.getFirstScore() + "%").setMessage("原文内容：" + content.getDescription()).setBottomMessage("背诵内容："
							+ content.getFirstContent());

		} else if (msg.equals("2")) {// 复
			dialog.setTitle(-1, content.getTitle() + "复习明细");
			dialog.setTopMessage("准确率：" + content.getSecondScore() + "%").setMessage("原文内容：" + content.getDescription()).setBottomMessage("背诵内容："
							+ content.getSecondContent());

		} else if (msg.equals("3")) {// 巩

			dialog.setTitle(-1, content.getTitle() + "巩固明细");
			dialog.setTopMessage("准确率：" + content.getThirdScore() + "%").setMessage("原文内容：" + content.getDescription()).setBottomMessage("背诵内容："
							+ content.getThirdContent());
		}
		dialog.show();
	}

	/**
	 * Timer limit in seconds; the default 120 is replaced in onResume and restored by
	 * resetMaxTime.
	 */
	int maxTime = 120;

	/**
	 * Elapsed seconds, starting at 1 rather than 0 after every reset.
	 */
	int progress = 1;

	/**
	 * Limit taken from the recite screen's "lookagaintime" result; 0 means the default applies.
	 */
	private int lookAgainTime = 0;

	/**
	 * Message 0x001 writes a 1-based counter to the hint; arg1 2 with 5 items shows "3/5", and an
	 * empty or null list changes nothing. Message 0x002 resets the timer display and restarts
	 * timerTask one second later.
	 */
	Handler handler = new Handler(new Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			switch (msg.what) {
			case 0x001:

				int position = msg.arg1;

				if (contents == null || contents.size() <= 0) {
					return true;
				}

				int count = contents.size();

				int index = position + 1;

				hintText.setText(index + "/" + count);

				break;

			case 0x002:
				// 每次重置进度条显示时间
				progress = 1;
				progressSeekBar.setProgress(progress);

				timerText.setText("00:00");

				handler.removeCallbacks(timerTask);

				handler.postDelayed(timerTask, 1000);

				break;
			}

			return false;
		}
	});

}
