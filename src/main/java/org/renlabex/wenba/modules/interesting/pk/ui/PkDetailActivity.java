/*
 * Shows the details of one PK history entry. The entry arrives as the serializable extra
 * "pkHistoryInfo" and the row index as "position". onCreate styles the title bar and text views,
 * labels the outcome by comparing the user's score with the robot's, and fills in the entry's
 * content, PK info and description. The back key and the title bar's close listener end the screen
 * through finishWithResult, which hands the position back to the caller.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.PkHistoryInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 
 * 描述：单挑明细界面
 */
@SuppressLint("HandlerLeak")
public class PkDetailActivity extends BaseActivity {

	private WenbaApplication app;

	private TitleNavBarView titleBar;

	private TextView resultView;
	private TextView bannerView;
	private TextView opponentView;
	private TextView userContentView;
	private TextView scoreView;
	private TextView descriptionView;
	private TextView pkInfoView;
	private Typeface typeface;
	private PkHistoryInfo historyInfo;
	/**
	 * Holds the "position" extra, defaulting to 0 when absent, so it can be returned on finish.
	 */
	private int position = 0;

	/**
	 * 
	 * 结束当前界面，并返回上一个界面
	 */
	final void finishWithResult() {
		// Putting the position into the result intent lets the caller tell which history row was
		// opened.
		Intent intent = new Intent();
		intent.putExtra("position", position);
		// Result code 0 is the value of Activity.RESULT_CANCELED.
		this.setResult(0, intent);
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_pkdetail);
		app = (WenbaApplication) this.context.getApplicationContext();
		app.setBar(this, 11);
		typeface = app.getTypeface();
		// This screen requires the extra: every later use dereferences historyInfo, so a missing
		// extra throws NullPointerException at the score comparison.
		historyInfo = (PkHistoryInfo) this.getIntent().getSerializableExtra(
				"pkHistoryInfo");
		position = this.getIntent().getIntExtra("position", 0);
		titleBar = (TitleNavBarView) this
				.findViewById(R.id.layout_title_navbar_pkdetail_activity);
		titleBar.setMessage("单挑明细");
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.yellow_color_1));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.btn_notice_close_white,
				new PkDetailBackListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		resultView = (TextView) this.findViewById(R.id.tv_pkdetail_result);
		opponentView = (TextView) this.findViewById(R.id.tv_pkdetail_opponent);
		userContentView = (TextView) this
				.findViewById(R.id.tv_pkdetail_user_content);
		scoreView = (TextView) this.findViewById(R.id.tv_pkdetail_score);
		pkInfoView = (TextView) this.findViewById(R.id.tv_pkdetail_pkinfo_name);
		bannerView = (TextView) this.findViewById(R.id.pk_banner);
		descriptionView = (TextView) this
				.findViewById(R.id.tv_pkdetail_description);
		bannerView.setTypeface(typeface);
		descriptionView.setTypeface(typeface);
		opponentView.setTypeface(typeface);
		userContentView.setTypeface(typeface);
		scoreView.setTypeface(typeface);
		resultView.setTypeface(typeface);
		pkInfoView.setTypeface(typeface);
		// A tie counts as success: 70 against 70 shows 挑战成功. A non-integer score throws
		// NumberFormatException, and nothing here catches it.
		if (Integer.parseInt(historyInfo.getUserScore()) >= Integer
				.parseInt(historyInfo.getRobotScore())) {
			resultView.setText("挑战成功");
		} else {
			resultView.setText("挑战失败");
		}
		// Only the content, PK info and description are filled in here; the other views receive
		// just the typeface.
		userContentView.setText(historyInfo.getUserContent());
		pkInfoView.setText(historyInfo.getPkInfoContent());
		descriptionView.setText(historyInfo.getPkInfoDescription());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finishWithResult();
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
