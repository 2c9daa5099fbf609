/*
 * Shows the score sheet for a finished recitation or quiz, built entirely from Intent extras. The
 * "reciteOrtest" flag ("reciteFlag" or "testFlag") picks the titles and what is shown as the
 * original text: the knowledge description, or the quiz content. The accuracy score picks one of
 * three comments, and the missed and extra word lists are shown only when they are non-empty.
 * finishWithResult sends the position, score and recited text back to the caller with resultCode,
 * while the title buttons, share button and handler are separate objects that receive this
 * activity.
 */
package org.renlabex.wenba.modules.remind.rbjj;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 背诵完成页面
 */
public class RemindRbjjReciteFinishActivity extends BaseActivity {
	/**
	 * Score read from extra "accuracyrate" (-1 when absent); shown as text and compared against
	 * the 90 and 80 thresholds.
	 */
	int accuracyRate;
	/** 背诵内容 */
	String reciteContent;
	ExtracurricularKnowledge knowledge;
	/**
	 * Returned by finishWithResult; the content page forwards child results only when the code is
	 * 1.
	 */
	int resultCode = 1;
	String reciteOrTest;
	int position;
	private TextView moreText;
	private TextView lessText;

	private String testContent;
	private Button shareButton;
	private TextView originalText;
	private TextView reciteText;
	private TextView titleText;
	private List<String> lessBack;
	private List<String> moreBack;
	/** 底部点评 */
	private TextView commentText;
	/** 分数 */
	private TextView scoreText;
	/** 标题 */
	private TitleNavBarView titleBar;
	public static String shareContent;
	private Typeface typeface;
	private MainActivity mainActivity;
	private WenbaApplication app;

	/** Handler主线程对象 */
	private Handler handler = new ReciteFinishHandler(this);

	/** 显示提示信息 */
	void showToast(String message) {
		DisplayUtils.showCustomTextToast(context, message, false);
	}

	/** 携带成绩返回上一页 */
	void finishWithResult() {
		// Carries only position, accuracyrate and reciteContent. The caller receives no
		// reciteOrtest extra from here.
		Intent intent = new Intent();
		intent.putExtra("position", position);
		intent.putExtra("accuracyrate", accuracyRate);
		intent.putExtra("reciteContent", reciteContent);
		setResult(resultCode, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_extracurricular_result);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this);
		this.mainActivity = app.mainActivity;
		typeface = app.getTypeface();
		// 标志：reciteFlag:背诵页面 testFlag:测验页面
		reciteOrTest = getIntent().getStringExtra("reciteOrtest");
		// Both modes load the same knowledge extra; test mode also reads the filled-in quiz text.
		// Any other flag loads neither.
		if (reciteOrTest.equals("reciteFlag")) {
			// 原文内容
			knowledge = (ExtracurricularKnowledge) getIntent()
					.getSerializableExtra("extracurricularKnowledge");
		} else if (reciteOrTest.equals("testFlag")) {
			// 测验填空内容
			testContent = getIntent().getStringExtra("showyuanContent");
			knowledge = (ExtracurricularKnowledge) getIntent()
					.getSerializableExtra("extracurricularKnowledge");
		}
		// 背诵内容
		reciteContent = getIntent().getStringExtra("reciteContent");
		// Defaults to -1 when missing, which falls into the lowest comment band.
		accuracyRate = getIntent().getIntExtra("accuracyrate", -1);
		lessBack = (List<String>) getIntent().getSerializableExtra("lessback");
		moreBack = (List<String>) getIntent().getSerializableExtra("moreback");
		position = getIntent().getIntExtra("position", -1);
		// 上面的标题
		titleText = (TextView) findViewById(R.id.tv_title);
		shareButton = (Button) findViewById(R.id.btn_extracurricular_share);
		shareButton.setTypeface(typeface);
		// 原文内容
		if (reciteOrTest.equals("reciteFlag")) {
			titleText.setText("背诵成绩单");
			originalText = (TextView) findViewById(R.id.tv_extracurricular_original_content);
			originalText.setText("原文内容：\n" + knowledge.getDescription());
			reciteText = (TextView) findViewById(R.id.tv_extracurricular_recite_content);
			reciteText.setText("背诵内容：\n" + reciteContent);
			originalText.setMovementMethod(new ScrollingMovementMethod());
			reciteText.setMovementMethod(new ScrollingMovementMethod());
			commentText = (TextView) findViewById(R.id.tv_extracurricular_comment);
			// Bands: 90 and above gets the first message, 80–89 the second, anything lower the
			// third. For example 85 gives the second message and 79 gives the third.
			if (accuracyRate >= 90) {
				commentText.setText("恭喜你\n这是个了不起的成绩！");
			} else if (accuracyRate >= 80 && accuracyRate < 90) {
				commentText.setText("祝贺你\n还差一点点就完美啦！");
			} else {
				commentText.setText("再接再厉\n你一定可以做得更好！");
			}
			commentText.setTypeface(typeface);
			// 成绩
			scoreText = (TextView) findViewById(R.id.tv_extracurricular_score);
			// Concatenating with "" turns the int into text, e.g. 85 becomes "85".
			scoreText.setText(accuracyRate + "");
			scoreText.setTypeface(typeface);
		} else if (reciteOrTest.equals("testFlag")) {
			titleText.setText("测验成绩单");
			originalText = (TextView) findViewById(R.id.tv_extracurricular_original_content);
			originalText.setText("测验内容：\n" + testContent);
			reciteText = (TextView) findViewById(R.id.tv_extracurricular_recite_content);
			reciteText.setText("填空内容：\n" + reciteContent);
			originalText.setMovementMethod(new ScrollingMovementMethod());
			reciteText.setMovementMethod(new ScrollingMovementMethod());
			commentText = (TextView) findViewById(R.id.tv_extracurricular_comment);
			// Same thresholds and messages as the recite branch; only the labels above differ.
			if (accuracyRate >= 90) {
				commentText.setText("恭喜你\n这是个了不起的成绩！");
			} else if (accuracyRate >= 80 && accuracyRate < 90) {
				commentText.setText("祝贺你\n还差一点点就完美啦！");
			} else {
				commentText.setText("再接再厉\n你一定可以做得更好！");
			}
			commentText.setTypeface(typeface);
			// 成绩
			scoreText = (TextView) findViewById(R.id.tv_extracurricular_score);
			scoreText.setText(accuracyRate + "");
			scoreText.setTypeface(typeface);
		}
		// 少背
		lessText = (TextView) findViewById(R.id.tv_extracurricular_less);
		// List.toString renders the words in brackets, e.g. ["a","b"] shows as "[a, b]"; an empty
		// list hides the row instead.
		if (lessBack.size() > 0) {
			lessText.setText("少背：" + lessBack.toString());
		} else {
			lessText.setVisibility(View.GONE);
		}
		// 多背
		moreText = (TextView) findViewById(R.id.tv_extracurricular_more);
		if (moreBack.size() > 0) {
			moreText.setText("多背：" + moreBack.toString());
		} else {
			moreText.setVisibility(View.GONE);
		}
		// 设置字体
		originalText.setTypeface(typeface);
		moreText.setTypeface(typeface);
		lessText.setTypeface(typeface);
		reciteText.setTypeface(typeface);
		// 上面的标题
		titleBar = (TitleNavBarView) findViewById(R.id.remind_title_navbar);
		if (reciteOrTest.equals("reciteFlag")) {
			titleBar.setMessage("背诵结果");
		} else if (reciteOrTest.equals("testFlag")) {
			titleBar.setMessage("测验结果");
		}
		// 启用左侧按钮，并且可点击
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		// 设置左侧按钮样式及点击事件
		titleBar.setCancelButton("", R.drawable.back, new ReciteFinishBackClickListener(this));
		// 启用右侧按钮，并且可点击
		titleBar.setOkButtonVisibility(View.VISIBLE);
		// 设置右侧按钮样式及点击事件
		titleBar.titleTextView
				.setBackgroundResource(R.drawable.button_function_selector_title);
		titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.color_white));
		// The title's OK button and the bottom share button each get their own share listener
		// instance, so both trigger the same sharing code.
		titleBar.setOkButton("分享", -1, new ReciteFinishShareClickListener(this));
		// 点击分享按钮
		shareButton.setOnClickListener(new ReciteFinishShareClickListener(this));
	}
}
