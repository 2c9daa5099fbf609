/*
 * Shows one question, read from the intent's serialized DebateWrongInfo, and lets the user judge
 * it with a correct or a wrong button. Either button's listener sets yesWrong and accuracyRate on
 * this activity and submits them. The response listener then adds the rate to the user's trophies
 * and sends message 4, and the handler opens a finish screen under request code 0. When that
 * screen returns data, this activity passes the position, yesWrong and the score back to its
 * caller. Back, from the title bar or the key, returns only the position, and every result uses
 * RESULT_CANCELED.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class DebateWrongContentActivity extends BaseActivity {
	WenbaApplication app;
	private TextView titleView;
	 private ImageView correctButton, wrongButton;
	private TextView contentView;
	private Typeface typeface;
	private TitleNavBarView titleBar;
	/**
	 * position is zero-based and the title shows it plus one. accuracyRate is 100 after a right
	 * answer and 0 after a wrong one, set by the button listeners.
	 */
	int position, accuracyRate = 0;
	DebateWrongInfo debateWrongInfo;
	/**
	 * Starts as "yes", but whichever answer button is tapped overwrites it before it is sent or
	 * read.
	 */
	String yesWrong = "yes";
	/**
	 * The answer's submit; while it runs, the answer buttons submit nothing more.
	 */
	RequestThread submitThread;

	/**
	 * Created with the activity, so it runs on the activity's main looper; the response listener
	 * reaches it through package access to send message 4.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new DebateWrongContentHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_debate_wrong_system_content);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this,9);
		typeface = app.getTypeface();
		debateWrongInfo = (DebateWrongInfo) getIntent().getSerializableExtra("debateWrongInfo");
		position = getIntent().getIntExtra("position", 0);
		titleView = (TextView) findViewById(R.id.titleView);
		titleView.setTypeface(typeface);
		correctButton = (ImageView) findViewById(R.id.correctButton);
		wrongButton = (ImageView) findViewById(R.id.wrongButton);
		contentView = (TextView) findViewById(R.id.explainView);
		contentView.setTypeface(typeface);
		titleBar = (TitleNavBarView) findViewById(R.id.titleBar);
		// Example: position 0 titles the screen as level 1.
		titleBar.setMessage("识别关卡" + (position + 1));
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.interest_toys_mainstudy_bg));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back_selector, new ContentBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		contentView.setText(debateWrongInfo.getContent());
		wrongButton.setOnClickListener(new WrongAnswerClickListener(this));
		correctButton.setOnClickListener(new CorrectAnswerClickListener(this));
	}

	void finishWithResult() {
		Intent i = new Intent();
		i.putExtra("position", position);
		// Leaving this way carries only the position, with no answer data.
		setResult(RESULT_CANCELED, i);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// The back key is consumed so that it also goes through finishWithResult instead of the
		// default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			result = true;
			finishWithResult();
		} else
			result = super.onKeyDown(keyCode, event);
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request code 0 is the finish screen opened by the handler after a submit; if that screen
		// returns no data, this screen stays open.
		case 0:
			if (data != null) {
				Intent i = new Intent();
				i.putExtra("position", position);
				i.putExtra("yesWrong", yesWrong);
				// The score goes back under the key "userScore" as an int, either 100 or 0.
				i.putExtra("userScore", accuracyRate);
				setResult(RESULT_CANCELED, i);
				finish();
			}
			break;
		}
	}
}
