/*
 * Shows a question the user has already answered, read from the intent's serialized
 * DebateWrongInfo, with its content, its explanation and a pass or fail line. The title numbers
 * the level as the intent's zero-based position plus one. Leaving by the title bar's back button
 * or the back key returns the position with RESULT_CANCELED.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class DebateWrongUserDetailActivity extends BaseActivity {
	private WenbaApplication app;
	private TextView resultView, contentView, explainView;
	private Typeface typeface;
	private TitleNavBarView titleBar;
	private DebateWrongInfo debateWrongInfo;
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_debate_wrong_user_content);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 9);
		typeface = app.getTypeface();
		debateWrongInfo = (DebateWrongInfo) getIntent().getSerializableExtra(
				"debateWrongInfo");
		// Defaults to 0 when the extra is missing, which titles the screen as level 1.
		position = getIntent().getIntExtra("position", 0);
		resultView = (TextView) findViewById(R.id.resultView);
		contentView = (TextView) findViewById(R.id.contentView);
		explainView = (TextView) findViewById(R.id.explainView);
		resultView.setTypeface(typeface);
		contentView.setTypeface(typeface);
		explainView.setTypeface(typeface);
		titleBar = (TitleNavBarView) findViewById(R.id.titleBar);
		titleBar.setMessage("识别关卡" + (position + 1));
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.interest_toys_mainstudy_bg));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back_selector, new UserDetailBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		String wrongRightContent;
		// Only "yes" counts as passed; every other value, including an empty one, shows the
		// failure text.
		if (debateWrongInfo.getYesWrong().equals("yes")) {
			wrongRightContent = "成功过关";
		} else {
			wrongRightContent = "过关失败";
		}
		resultView.setText(wrongRightContent);
		contentView.setText(debateWrongInfo.getContent());
		explainView.setText(debateWrongInfo.getExplain());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// The key is consumed so it returns the position the same way the title bar's back button
		// does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			result = true;
			finishWithResult();
		} else
			result = super.onKeyDown(keyCode, event);
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	void finishWithResult() {
		Intent i = new Intent();
		i.putExtra("position", position);
		// The result intent carries only the position.
		setResult(RESULT_CANCELED, i);
		finish();
	}
}
