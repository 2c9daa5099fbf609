/*
 * Shows one passage to memorize, picked from a list kept on the application object. It reads the
 * passage aloud with the iFlytek speech synthesizer and shows the three recitation scores saved on
 * it. Callers put the list, the index and the current passage on WenbaApplication before starting.
 * init reads them back, binds the views and recreates the synthesizer, and refreshContent reruns
 * init after the prev and next buttons move the shared index. The synthesizer's speak-begin
 * callback posts a message to the handler, which starts the speaker animation that resetImageView
 * later stops, and the retry action copies the same shared state and hands over to
 * ReciteIatActivity.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.dialog.TipDialog;
import org.renlabex.wenba.modules.remind.RemindAddWenBeiClickListener;
import org.renlabex.wenba.modules.remind.RemindSystemMailClickListener;
import org.renlabex.wenba.modules.remind.RemindUserPicClickListener;

/**
 * progress, knowledgeList and knowledge mirror app.reciteIndex, app.reciteKnowledgeList and
 * app.currentKnowledge; each navigation handler writes the app fields first, because init reads
 * from them and not from these fields.
 */
public class ReciteContentActivity extends BaseActivity {

	// 背诵课本

	private TipDialog scoreDialog;
	private TitleTabNavBarView titleBar;
	String textbookId;
	protected WenbaApplication app;
	private MainActivity mainActivity;
	List<TextBookKnowledge> knowledgeList;
	TextBookKnowledge knowledge;
	Typeface typeface;
	private TextView firstScoreText, secondScoreText, thirdScoreText,
			cardCountText, titleText, authorText, retryText;
	TextView contentText;
	ImageView speakerImage;
	ImageView animationImage;
	private ImageButton playButton, stopButton, nextButton, prevButton,
			pauseButton, replayButton;

	/**
	 * Sent to the synthesizer only when engineType is cloud; the local branch sends an empty voice
	 * name.
	 */
	String voiceName="xiaoyan";

	int scoreFlag = 0, countFlag = 0;

	LinearLayout controlsLayout, resultLayout;

	String engineType = "cloud";
	/**
	 * Index of the shown passage in knowledgeList; init copies it from app.reciteIndex, and prev
	 * and next keep it within the list's bounds.
	 */
	private int progress = 0;

	/**
	 * Created in init, destroyed and nulled in onPause, and created again in onResume.
	 */
	public SpeechSynthesizer synthesizer;

	/**
	 * Passed to setResult on back or cancel; its value 0 is the same as Activity.RESULT_CANCELED.
	 */
	int resultCode = 0;

	public String flag="0";

	
	/**
	 * 初始化监听器。
	 */
	private InitListener initListener = new InitListener() {

		@Override
		public void onInit(int code) {
		}
	};

	/**
	 * Only completion and speak-begin act: a clean finish resets the speaker image, and the start
	 * posts a message to the handler so the animation starts on the thread that owns the handler.
	 */
	SynthesizerListener synthesizerListener = new SynthesizerListener() {

		// 事件回调
		public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		}

		// 会话结束回调接口，没有错误时，error为null
		public void onCompleted(SpeechError error) {

			// On an error the animation keeps running until stop, onPause or another reset.
			if (null == error) {
				resetImageView();
			}
		}

		// 缓冲进度回调
		// percent为缓冲进度0~100，beginPos为缓冲音频在文本中开始位置，endPos表示缓冲音频在文本中结束位置，info为附加信息。
		public void onBufferProgress(int percent, int beginPos, int endPos,
				String info) {
		}

		// 开始播放，通知界面启动喇叭动画
		public void onSpeakBegin() {
			// what 6 is the only code handleMessage acts on; obj carries the view to animate.
			Message msg = new Message();
			msg.what = 6;
			msg.obj = speakerImage;
			handler.sendMessage(msg);
		}

		// 暂停播放
		public void onSpeakPaused() {

		}

		// 播放进度回调
		// percent为播放进度0~100,beginPos为播放音频在文本中开始位置，endPos表示播放音频在文本中结束位置.
		public void onSpeakProgress(int percent, int beginPos, int endPos) {

		}

		// 恢复播放回调接口
		public void onSpeakResumed() {

		}
	};

	/**
	 * Bound to the looper of the thread that builds the activity, so view work happens there.
	 * Returning false lets the Handler's own handleMessage run as well.
	 */
	Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == 6) {

				// Remembering the view here is what lets resetImageView and onPause stop this
				// animation later; the cast needs the view's background to be an
				// AnimationDrawable.
				animationImage = (ImageView) msg.obj;
				AnimationDrawable drawable = (AnimationDrawable) animationImage
						.getBackground();
				drawable.start();
			}
			return false;
		}
	});

	// 重新加载当前课文，并切回成绩区域
	private void refreshContent() {
		// init reloads the passage from app.currentKnowledge, so callers must set the app fields
		// before calling this.
		init();
		// Switching back shows the score row for the newly loaded passage in place of the playback
		// controls.
		if (resultLayout.getVisibility() == View.GONE) {
			resultLayout.setVisibility(View.VISIBLE);
			controlsLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 语音合成参数设置
	 */
	private void setSynthesizerParam() {
		// Null clears every earlier parameter, so each play starts from the same settings.
		synthesizer.setParameter("params", null);
		// engineType is set from SpeechConstant.TYPE_CLOUD in init; any other value selects the
		// local engine with no voice name.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, which is why both window calls come
		// first.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_recite_main_rec);
		app = (WenbaApplication) context.getApplicationContext();
		mainActivity = app.mainActivity;
		// init assigns the button and text fields, so every setOnClickListener below depends on it
		// having run.
		init();
		pauseButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (synthesizer != null) {
					synthesizer.pauseSpeaking();
				}
			}

		});
		replayButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (synthesizer != null) {
					synthesizer.resumeSpeaking();
				}
			}

		});
		retryText.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// numberArticle must be a decimal integer string, or parseInt throws
				// NumberFormatException. A count of 0 or less shows the empty-content toast
				// instead.
				int cou = Integer.parseInt(knowledge.getNumberArticle());
				if (cou > 0) {
					// Clamps the index to the last card: with numberArticle "3" and progress 5,
					// progress becomes 2 before the list lookup.
					if (progress > (cou - 1)) {
						progress = cou - 1;
					}
					Intent intent = new Intent(
							ReciteContentActivity.this,
							ReciteIatActivity.class);
					// ReciteIatActivity reads these app fields in its onCreate, so they are set
					// before startActivity; finishing then removes this screen from the back
					// stack.
					app.reciteIndex = progress;
					app.reciteKnowledgeList = knowledgeList;
					app.currentKnowledge = knowledgeList.get(progress);
					app.textbookId = knowledge.getId();
					ReciteContentActivity.this.startActivity(intent);
					finish();

				} else {
					Toast.makeText(
							ReciteContentActivity.this,
							getResources().getString(
									R.string.recite_content_empty),
							Toast.LENGTH_LONG).show();
				}

			}

		});
		playButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the displayed text, which init already stripped of spaces, and reapplies
				// the parameters before every play.
				String text = contentText.getText().toString();
				setSynthesizerParam();
				synthesizer.startSpeaking(text, synthesizerListener);
			}

		});
		stopButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (synthesizer != null) {
					synthesizer.stopSpeaking();
				}
				// Runs even when synthesizer is null, so the animation still stops.
				resetImageView();
			}
		});
		prevButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Index 0 is the first passage, so there is nothing before it.
				if (progress == 0) {
					Toast.makeText(ReciteContentActivity.this,
							R.string.exercise_result_first_alert,
							Toast.LENGTH_LONG).show();
				} else {
					// 切换到上一篇背诵课文
					progress--;
					app.reciteIndex = progress;
					app.reciteKnowledgeList = knowledgeList;
					app.currentKnowledge = knowledgeList.get(progress);
					refreshContent();
				}
			}
		});

		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// With a list of 3, progress 2 gets this toast and progress 1 moves to 2. An empty
				// list also lands here, since any index is at least -1.
				if (progress >= knowledgeList.size() - 1) {
					Toast.makeText(ReciteContentActivity.this,
							R.string.exercise_result_last_alert,
							Toast.LENGTH_LONG).show();
				} else {
					// 切换到下一篇背诵课文
					progress++;
					app.reciteIndex = progress;
					app.reciteKnowledgeList = knowledgeList;
					app.currentKnowledge = knowledgeList.get(progress);
					refreshContent();
				}

			}
		});

	}
	String semesterId;
	String semesterName;
	String textbookName;
	/**
	 * Called once from onCreate and again from refreshContent. It rereads the shared app state and
	 * intent extras, finds every view again, recreates the speech utility and synthesizer, and
	 * repaints the passage text and scores. The current passage and its description must be
	 * non-null, since both are dereferenced.
	 */
	public void init() {
		typeface = app.getTypeface();
		knowledgeList = app.reciteKnowledgeList;
		knowledge = (TextBookKnowledge) app.currentKnowledge;
		progress = app.reciteIndex;
		textbookId = app.textbookId;
		// These extras are sent back through setResult only when the user's semester type differs
		// from semesterId.
		semesterId = getIntent().getStringExtra("semesterId");
		semesterName = getIntent().getStringExtra("semesterName");
		textbookName = getIntent().getStringExtra("textbookname");
		titleBar = (TitleTabNavBarView) findViewById(R.id.tittle_bar);
		titleBar.findViewById(R.id.exit_Linear).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("背诵课本");
		titleBar.setCancelOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							// Same rule as onKeyDown: leaving from the user's own semester just
							// finishes, and any other semester returns its id and names to the
							// caller.
							if (app.user.getSemesterType().equals(semesterId)) {
								finish();
							} else {
								Intent intent = new Intent();
								intent.putExtra("semesterId", semesterId);
								intent.putExtra("semesterName", semesterName);
								intent.putExtra("textbookName", textbookName);
								setResult(resultCode, intent);
								finish();
							}
						}
					});
		// 更多
		titleBar.setUserPicOnCLickListener(new RemindUserPicClickListener(this));
		// 消息
		titleBar.setSystemMialOnClickListener(new RemindSystemMailClickListener(this));
		// 加纹贝
		titleBar.setAddWenBeiOnClickListener(new RemindAddWenBeiClickListener(this));
		// 纹贝课堂
		titleBar.setHomeOnCLickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// Tab 0 is selected on the application before MainActivity starts;
							// this activity is not finished.
							app.setCurrentTabIndex(0);
							Intent intent = new Intent(
									ReciteContentActivity.this,
									MainActivity.class);
							ReciteContentActivity.this.startActivity(intent);

						}
					});

		// Runs on every init, so refreshContent also replaces the synthesizer with a new one.
		SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
		// 使用云端合成
		engineType = SpeechConstant.TYPE_CLOUD;
		// 初始化合成对象
		synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);

		nextButton = (ImageButton) findViewById(R.id.recite_next);
		prevButton = (ImageButton) findViewById(R.id.recite_prev);
		playButton = (ImageButton) findViewById(R.id.recite_play);
		stopButton = (ImageButton) findViewById(R.id.recite_stop);
		retryText = (TextView) findViewById(R.id.recite_content_retry);
		pauseButton = (ImageButton) findViewById(R.id.recite_content_pause);
		replayButton = (ImageButton) findViewById(R.id.recite_content_replay);

		contentText = (TextView) findViewById(R.id.content_text);
		speakerImage = (ImageView) findViewById(R.id.recite_content_speaker);

		// Lets a long passage scroll inside the TextView.
		contentText.setMovementMethod(new ScrollingMovementMethod());
		titleText = (TextView) findViewById(R.id.recite_content_title);
		authorText = (TextView) findViewById(R.id.recite_content_author);
		cardCountText = (TextView) findViewById(R.id.recite_content_count);
		firstScoreText = (TextView) findViewById(R.id.recite_content_first_score);
		secondScoreText = (TextView) findViewById(R.id.recite_content_second_score);
		thirdScoreText = (TextView) findViewById(R.id.recite_content_third_score);

		controlsLayout = (LinearLayout) findViewById(R.id.recite_controls_layout);
		resultLayout = (LinearLayout) findViewById(R.id.recite_result_layout);
		authorText.setText(knowledge.getAuthor());
		titleText.setText(knowledge.getTitle());
		cardCountText.setText("卡片" + knowledge.getNumberArticle());
		// Only the shown text loses its spaces; the score dialog prints the unchanged description.
		contentText.setText(knowledge.getDescription().replaceAll(" ", ""));
		contentText.setTypeface(typeface);
		contentText.setTextSize(24);
		// 判断第一遍第二遍第三遍成绩，NULL没做完，显示“初”，“复”，“巩”按钮。非NULL，显示成绩
		if (!TextUtils.isEmpty(knowledge.getFirstScore())) {
			firstScoreText.setText(knowledge.getFirstScore() + "%");
			firstScoreText.setBackgroundResource(R.drawable.bg_grade_score);
			firstScoreText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 弹出背诵明细
					showDialog("1");
				}

			});
		} else {
			firstScoreText.setText("初");
			firstScoreText.setBackgroundResource(R.drawable.bg_grade_version);
		}

		if (!TextUtils.isEmpty(knowledge.getSecondScore())) {
			secondScoreText.setText(knowledge.getSecondScore() + "%");
			secondScoreText.setBackgroundResource(R.drawable.bg_grade_score);
			secondScoreText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 弹出成绩明细
					showDialog("2");
				}

			});
		} else {
			secondScoreText.setText("复");
			secondScoreText.setBackgroundResource(R.drawable.bg_grade_version);
		}
		if (!TextUtils.isEmpty(knowledge.getThirdScore())) {
			thirdScoreText.setText(knowledge.getThirdScore() + "%");
			thirdScoreText.setBackgroundResource(R.drawable.bg_grade_score);
			thirdScoreText.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog("3");
				}

			});
		} else {
			thirdScoreText.setText("巩");
			thirdScoreText.setBackgroundResource(R.drawable.bg_grade_version);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always returns true, so the default back handling is skipped; result extras are
			// set only for a semester other than the user's own.
			if (app.user.getSemesterType().equals(semesterId)) {
				finish();
			} else {
				Intent intent = new Intent();
				intent.putExtra("semesterId", semesterId);
				intent.putExtra("semesterName", semesterName);
				intent.putExtra("textbookName", textbookName);
				setResult(resultCode, intent);
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		// onResume recreates the synthesizer that is nulled here, so the next pause again finds
		// one to stop.
		synthesizer.stopSpeaking();
		// 退出时释放连接
		synthesizer.destroy();
		synthesizer = null;
		// 停止语音播读
		if (animationImage != null) {

			resetImageView();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recreates only after onPause has nulled it; on first start init has already made one.
		if (synthesizer == null) {
			synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
		}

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
	 * 复位动画
	 */
	public void resetImageView() {
		// The instanceof test keeps the cast from failing when no animation has run yet or the
		// background has been replaced.
		if (animationImage != null && animationImage.getBackground() instanceof AnimationDrawable) {
			AnimationDrawable frameAnim = (AnimationDrawable) animationImage
					.getBackground();
			frameAnim.stop();
			// Selecting frame 0 leaves the first frame showing rather than the frame where the
			// animation stopped.
			frameAnim.selectDrawable(0);
			animationImage.setImageDrawable(null);
			animationImage
					.setBackgroundResource(R.drawable.icon_recite_annotation_speaker);
		}
	}

	public void showDialog(String flag) {
		// Built on the first call only; its cancel button just dismisses, so later calls reuse it
		// with new text.
		if (scoreDialog == null) {
			scoreDialog = new TipDialog(context, R.style.dialog).setCancelButton("",
					-1, new OnClickListener() {

						@Override
						public void onClick(View v) {
							scoreDialog.dismiss();
						}
					});
			scoreDialog.getWindow().setWindowAnimations(
					R.style.dialog_out_in_animario);
		}
		// Flags 1, 2 and 3 pick the first, second and third pass; any other flag shows the dialog
		// with whatever the last call filled in.
		if (flag.equals("1")) {
			scoreDialog.setTitle(-1,
					knowledge.getTitle() + "初记明细");
			scoreDialog.setTopMessage("准确率：" + knowledge.getFirstScore() + "%").setMessage("原文内容：" + knowledge.getDescription()).setBottomMessage("背诵内容：" + knowledge.getFirstContent());
		} else if (flag.equals("2")) {
			scoreDialog.setTitle(-1,
					knowledge.getTitle() + "复习明细");
			scoreDialog.setTopMessage("准确率：" + knowledge.getSecondScore() + "%").setMessage("原文内容："
							+ knowledge.getDescription()).setBottomMessage("背诵内容："
							+ knowledge.getSecondContent());
		} else if (flag.equals("3")) {
			scoreDialog.setTitle(-1,
					knowledge.getTitle() + "巩固明细");
			scoreDialog.setTopMessage("准确率：" + knowledge.getThirdScore() + "%").setMessage("原文内容："
							+ knowledge.getDescription()).setBottomMessage("背诵内容："
							+ knowledge.getThirdContent());
		}
		scoreDialog.show();
	}

}
