/*
 * Screen where the user gets a robot opponent for a PK. onCreate binds and styles the views, sets
 * up the title bar's close button, starts an asynchronous request for the robot list whose result
 * goes to OpponentResponseListener, and attaches the confirm listener. assignRandomOpponent picks
 * one robot from robotList using robotCount and reports the outcome through the handler.
 * robotList, robotCount, selectedRobot and handler are package-visible, so helper classes in this
 * package can share them. The back key, like the close button's listener, leads back to the main
 * screen.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RobotInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;
import org.renlabex.wenba.protocol.challenge.pk.RobotInfoRequest;

/**
 * 
 * 描述：选择对手
 */
public class ChooseOpponentActivity extends BaseActivity {

	WenbaApplication app;

	private TitleNavBarView titleBar;

	private TextView titleText;
	private TextView confirmButton;
	private Typeface typeface;
	TextView firstOpponentView;
	TextView secondOpponentView;
	TextView thirdOpponentView;
	RoundedImageView opponentAvatar;

	/**
	 * The list starts empty rather than null.
	 */
	List<RobotInfo> robotList = new ArrayList<RobotInfo>();

	RobotInfo selectedRobot;
	/**
	 * robotCount starts at 0, so assignRandomOpponent reports failure until the count is set to a
	 * positive value.
	 */
	int robotCount = 0;
	Handler handler = new ChooseOpponentHandler(this);

	/**
	 * 
	 * 回到主界面
	 */
	final void returnToMain() {
		// With FLAG_ACTIVITY_CLEAR_TOP, if a MainActivity is already in the task, the activities
		// above it are closed and that instance receives the intent. The extra "postion" carries
		// 11.
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("postion", 11);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivity(intent);
	}

	/**
	 * 
	 * 随机分配一个对手
	 */
	final void assignRandomOpponent() {
		// nextInt throws unless robotCount > 0, so the index is drawn only inside the check. It also
		// requires robotCount <= robotList.size(), since the index is drawn from one and used on the other.
		if (robotCount > 0 && robotList != null && robotList.size() > 0) {
			int index = new Random().nextInt(robotCount);
			selectedRobot = robotList.get(index);
			// Message 1 carries no payload; the chosen robot is left in selectedRobot.
			handler.sendEmptyMessage(1);
		} else {
			// Message 0 carries the failure text as its obj.
			handler.sendMessage(handler.obtainMessage(0, "系统分配对手失败！"));
		}
	}

	/**
	 * 
	 * 获取机器人对战列表
	 */
	public void getRobotList() {

		RobotInfoRequest robotInfoRequest = new RobotInfoRequest();
		// The call returns at once; the robot list arrives later through the listener, which holds
		// this activity.
		RequestManager.getInstance().asynGetResponse(robotInfoRequest,
				new OpponentResponseListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_chooseopponent);
		app = (WenbaApplication) this.context.getApplicationContext();
		app.setBar(this, 11);
		typeface = app.getTypeface();
		titleText = (TextView) this.findViewById(R.id.tv_choose_opponent_title);
		confirmButton = (TextView) this
				.findViewById(R.id.tv_choose_choose_confirm_button);
		firstOpponentView = (TextView) this
				.findViewById(R.id.tv_choose_first_opponent_name);
		secondOpponentView = (TextView) this
				.findViewById(R.id.tv_choose_second_opponent_name);
		thirdOpponentView = (TextView) this
				.findViewById(R.id.tv_choose_third_opponent_name);
		opponentAvatar = (RoundedImageView) this
				.findViewById(R.id.riv_choose_opponent_avatar);
		titleText.setTypeface(typeface);
		confirmButton.setTypeface(typeface);
		firstOpponentView.setTypeface(typeface);
		secondOpponentView.setTypeface(typeface);
		thirdOpponentView.setTypeface(typeface);

		titleBar = (TitleNavBarView) this
				.findViewById(R.id.layout_title_navbar_choose_opponent_activity);
		titleBar.setMessage("选择对手");
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.yellow_color_1));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.btn_notice_close_white,
				new ChooseOpponentBackListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		// The request is started before the confirm listener is attached, so it is issued once per
		// onCreate.
		getRobotList();
		confirmButton.setOnClickListener(new ChooseOpponentStartListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// The back key is consumed by returning true, so the default finish does not run and
		// returnToMain replaces it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.returnToMain();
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
