/*
 * Shows the result of a level already attempted: its picture, a pass or fail status with the
 * score, the user's answer, the poem text and its description. All of it is read from the
 * BreakThroughInfo passed in the intent. Nothing is edited or sent, and back returns only the
 * level index to the caller.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.ImageDialog;

/**
 *功能（BreakthroughUserDetailActivity ） ：诗霸关卡用户答案详情页面
 */
public class BreakthroughUserDetailActivity extends BaseActivity{
	private WenbaApplication app;
	private Typeface typeface;
	private TitleNavBarView titleBar;
	private TextView statusText, headerText, userContentText, infoText, contentText, descriptionText, hintText;
	private ImageView picView;
	private int position;
	BreakThroughInfo info;
	ImageDialog picDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.breakthrough_user_detail_activity);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 10);
		typeface = app.getTypeface();
		info = (BreakThroughInfo) getIntent().getSerializableExtra("breakThroughInfo");
		// position defaults to 0 and is used only for the title and the returned result.
		position = getIntent().getIntExtra("position", 0);

		statusText = (TextView) findViewById(R.id.breakthrough_detail_status);
		headerText = (TextView) findViewById(R.id.breakthrough_detail_header);
		userContentText = (TextView) findViewById(R.id.breakthrough_detail_usercontent);
		infoText = (TextView) findViewById(R.id.breakthrough_detail_info);
		contentText = (TextView) findViewById(R.id.breakthrough_detail_content);
		hintText = (TextView) findViewById(R.id.breakthrough_count);
		descriptionText = (TextView) findViewById(R.id.breakthrough_detail_description);
		hintText.setTypeface(typeface);
		descriptionText.setTypeface(typeface);
		headerText.setTypeface(typeface);
		userContentText.setTypeface(typeface);
		infoText.setTypeface(typeface);
		statusText.setTypeface(typeface);
		contentText.setTypeface(typeface);
		picView = (ImageView) findViewById(R.id.breakthrough_content_pic);
		titleBar = (TitleNavBarView) findViewById(R.id.titlebar);
		titleBar.setMessage("诗霸关卡"+(position+1));
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.title_red));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.titlebar_back, new UserDetailClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		final ViewGroup loading = (ViewGroup) findViewById(R.id.breakthrough_loading);
		loading.setOnClickListener(new UserDetailNoOpClickListener(this));
		// The loading overlay is shown while the picture loads; with no picture URL it is hidden
		// at once.
		loading.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(info.getPicUrl())) {
			ImageLoader.getInstance().displayImage(info.getPicUrl(), picView, app.imageOptions, new UserDetailImageLoadListener(this, loading));
		} else {
			loading.setVisibility(View.GONE);
		}
		// The score must parse as a decimal integer, or parseInt throws NumberFormatException and
		// onCreate fails. 80 is the pass mark: "85" shows "成功过关，得分85" and "79" shows "过关失败，得分79".
		int score = Integer.parseInt(info.getUserScore());
		String check = score>=80?"成功过关":"过关失败";
		statusText.setText(check+"，得分"+info.getUserScore());
		userContentText.setText(info.getUserContent());
		contentText.setText(info.getContent());
		descriptionText.setText(info.getContentDescription());
		picView.setOnClickListener(new UserDetailRefreshClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	final void returnToCaller() {
		Intent intent = new Intent();
		intent.putExtra("position", position);
		// Always RESULT_CANCELED with only the position, so the caller gets no new result from
		// this screen.
		setResult(Activity.RESULT_CANCELED, intent);
		finish();
	}

	// 全屏宽度显示关卡图片
	final void showPicDialog() {
		// Each call builds a new dialog and keeps it in picDialog.
		picDialog = new ImageDialog(context, R.style.detailDialog);
		picDialog.setMessage(info.getPicUrl());
		picDialog.getWindow().setWindowAnimations(R.style.dialog_animstyle);
		picDialog.show();
		// The width is set to the full display width in pixels after show(), and written back
		// through setAttributes so the window applies it.
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = picDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		picDialog.getWindow().setAttributes(lp);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed here and always closes the screen through returnToCaller.
			returnToCaller();
		} else {
			return super.onKeyDown(keyCode, event);

		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
