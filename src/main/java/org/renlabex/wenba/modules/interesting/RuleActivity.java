/*
 * Fills a rules screen from one of three fixed text sets chosen by the "ruleFlag" extra ("pkrule",
 * "breakthroughrule" or "debatewrongrule"). Each text goes into its own view with the shared
 * typeface, and the rule title goes into the nav bar. The back key ends the screen with
 * RESULT_CANCELED and position -2.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 细节规则
 */
public class RuleActivity extends BaseActivity {
	private String ruleFlag;
	private String ruleTitle;
	private String ruleDescription;
	private String questionText;
	private String hintText;
	private String answerText;
	private String failureText;
	private String costText;
	private String winRewardText;
	private String drawRewardText;
	private String streakRewardText;
	private String bonusRewardText;
	private WenbaApplication app;
	private Typeface typeface;
	private TextView descriptionView;
	private TextView headerLabel;
	private TextView footerLabel;
	private TextView ruleLabel;
	private TextView questionView;
	private TextView hintView;
	private TextView answerView;
	private TextView failureView;
	private TextView costView;
	private TextView winView;
	private TextView drawView;
	private TextView streakView;
	private TextView bonusView;
	private TitleNavBarView titleNavBar;

	/**
	 * -2 differs from the -1 that a caller such as InterestingFragment uses for "no selection", so
	 * that caller treats the return as a set position and skips its next reload.
	 */
	final void finishWithPosition() {
		Intent intent = new Intent();
		intent.putExtra("position", -2);
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.fragment_interesting_rule);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(RuleActivity.this, 10);
		typeface = app.getTypeface();

		// The flag must be present, since equals is called on it. An unmatched value leaves every
		// text null, and TextView shows null as empty text.
		ruleFlag = this.getIntent().getStringExtra("ruleFlag");

		// Each branch sets all eleven strings, so the views below are filled the same way
		// whichever rule set is chosen.
		if (ruleFlag.equals("pkrule")) {
			ruleTitle = "记忆单挑规则";
			ruleDescription = "你将和三国时期的诸多谋士进行记忆比赛，如果遇到诸葛亮，就要小心点。";
			questionText = "选择对手，系统自动为你匹配一个。";
			hintText = "快速背诵一个句子。";
			answerText = "得到分数，进行比对。";
			failureText = "失败";
			costText = "消耗一把钥匙";
			winRewardText = "获胜";
			drawRewardText = "不增不减";
			streakRewardText = "三连胜";
			bonusRewardText = "增加一把钥匙";
		} else if (ruleFlag.equals("breakthroughrule")) {
			ruleTitle = "诗霸规则";
			ruleDescription = "通过看图联想的方式，快速猜出诗句。通关之后，就会成为诗霸。";
			questionText = "天空出现一张图。";
			hintText = "猜......反应越快越好，节约一秒加1分。";
			answerText = "输入答案。";
			// The 80-point pass mark written here matches the threshold CommonFinishActivity
			// tests.
			failureText = "得分低于80分";
			costText = "未过关，消耗一把钥匙";
			winRewardText = "得分在80-120分之间";
			drawRewardText = "过关";
			streakRewardText = "得分超过120分";
			bonusRewardText = "完美！增加一把钥匙";
		} else if (ruleFlag.equals("debatewrongrule")) {
			ruleTitle = "火眼金睛规则";
			ruleDescription = "归纳含义易混淆与发音易出错的字词。你需要准确的将其识别出来。";
			questionText = "出现一道题目。";
			hintText = "火速判断对错。";
			answerText = "系统判定答案。";
			failureText = "错误";
			costText = "未过关，消耗一把钥匙";
			winRewardText = "正确";
			drawRewardText = "过关";
			streakRewardText = "连对三次";
			bonusRewardText = "完美！增加一把钥匙";
		}

		descriptionView = (TextView) findViewById(R.id.interesting_titleText);
		descriptionView.setText(ruleDescription);
		descriptionView.setTypeface(typeface);

		// These three labels get only the typeface; their text comes from the layout.
		ruleLabel = (TextView) findViewById(R.id.interesting_rule_semicolonLabel);
		ruleLabel.setTypeface(typeface);
		headerLabel = (TextView) findViewById(R.id.interesting_rule_headerLabel);
		headerLabel.setTypeface(typeface);
		footerLabel = (TextView) findViewById(R.id.interesting_rule_footerLabel);
		footerLabel.setTypeface(typeface);

		questionView = (TextView) findViewById(R.id.interesting_rule_questionText);
		questionView.setText(questionText);
		questionView.setTypeface(typeface);
		hintView = (TextView) findViewById(R.id.interesting_rule_hintView);
		hintView.setText(hintText);
		hintView.setTypeface(typeface);
		answerView = (TextView) findViewById(R.id.interesting_rule_answerView);
		answerView.setText(answerText);
		answerView.setTypeface(typeface);
		failureView = (TextView) findViewById(R.id.interesting_rule_failureView);
		failureView.setText(failureText);
		failureView.setTypeface(typeface);
		costView = (TextView) findViewById(R.id.interesting_rule_costView);
		costView.setText(costText);
		costView.setTypeface(typeface);
		winView = (TextView) findViewById(R.id.interesting_rule_winView);
		winView.setText(winRewardText);
		winView.setTypeface(typeface);
		drawView = (TextView) findViewById(R.id.interesting_rule_drawView);
		drawView.setText(drawRewardText);
		drawView.setTypeface(typeface);
		streakView = (TextView) findViewById(R.id.interesting_rule_streakView);
		streakView.setText(streakRewardText);
		streakView.setTypeface(typeface);
		bonusView = (TextView) findViewById(R.id.interesting_rule_bonusView);
		bonusView.setText(bonusRewardText);
		bonusView.setTypeface(typeface);

		// The title bar shows the rule title from the chosen set, and the ok button is hidden.
		titleNavBar = (TitleNavBarView) findViewById(R.id.titleNavBar);
		titleNavBar.setMessage(ruleTitle);
		titleNavBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.interesting_challenge_status_item_color));
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		titleNavBar.setCancelButton("", R.drawable.navbar_back_img,
				new RuleClickListener(this));
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithPosition();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
