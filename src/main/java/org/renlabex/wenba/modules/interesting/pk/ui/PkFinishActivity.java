/*
 * Shows the outcome of a finished PK round. onCreate reads the robot opponent, the time used and
 * the accuracy rate from the intent extras. It derives the gained score, compares it with the
 * robot's score interval to choose the win or loss icon and text, and plays an animation on that
 * icon through setKeyAdd. It then fills in the score breakdown and the opponent's avatar and name,
 * and wires the title bar's close button and the action button. The back key returns to the main
 * screen with the task cleared above it.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RobotInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 
 * 描述：单挑完成界面
 */
@SuppressLint("HandlerLeak")
public class PkFinishActivity extends BaseActivity {

	private WenbaApplication app;

	private TitleNavBarView titleBar;

	private TextView actionButton;
	private TextView secondaryButton;
	private TextView accuracyScoreView;
	private TextView accuracyLabel;
	private TextView opponentName;
	private TextView resultView;
	private TextView remainingScoreView;
	private TextView remainingLabel;
	private TextView scoreIntervalView;
	private TextView totalScoreView;
	private TextView useTimeView;
	private TextView useTimeLabel;
	private Typeface typeface;
	private RobotInfo robotInfo;
	private RoundedImageView opponentAvatar;
	ImageView resultIcon;
	/**
	 * accuracyRate and useTime default to 0 when their extras are absent.
	 */
	private int accuracyRate;
	private int useTime;
	Handler handler = new PkFinishHandler(this);

	/**
	 * 
	 * 回到主界面
	 */
	final void returnToMain() {
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("postion", 11);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_pkfinish);
		app = (WenbaApplication) this.context.getApplicationContext();
		app.setBar(this, 11);
		typeface = app.getTypeface();
		robotInfo = (RobotInfo) this.getIntent().getSerializableExtra(
				"robotInfo");
		// The keys "useTime" and "accuracyrate" must match exactly, case included, what the
		// launching screen puts in the intent.
		useTime = this.getIntent().getIntExtra("useTime", 0);
		accuracyRate = this.getIntent().getIntExtra("accuracyrate", 0);
		// resultIcon must be found before the branch below, because setKeyAdd animates
		// this.resultIcon.
		resultIcon = (ImageView) this.findViewById(R.id.iv_pkfinish_result_icon);
		actionButton = (TextView) this
				.findViewById(R.id.tv_pkfinish_choose_confirm_button);
		secondaryButton = (TextView) this
				.findViewById(R.id.tv_pkfinish_main_confirm_button);
		resultView = (TextView) this.findViewById(R.id.tv_pkfinish_win_lose);
		actionButton.setTypeface(typeface);
		secondaryButton.setTypeface(typeface);
		resultView.setTypeface(typeface);
		
		// The score is the accuracy rate plus the time left out of 60. For example, accuracy 80
		// and 25 seconds used give 80 + 60 - 25 = 115.
		int gainScore = accuracyRate + 60 - useTime;
		
		// The gained score is compared with the robot's score interval, and a tie counts as a win:
		// 115 against 100 succeeds, and 100 against 100 also succeeds. robotInfo must be present
		// and its interval must be integer text, or this line throws.
		if (gainScore>=Integer.parseInt(robotInfo.getScoreInterval())) {
			resultIcon.setBackgroundResource(R.drawable.img_pk_success);
			// The icon's background is set before the animation starts, so the animation plays on
			// the chosen win or loss image.
			setKeyAdd();
			resultView.setText("恭喜你，战胜对手");
		} else {
			resultIcon.setBackgroundResource(R.drawable.img_pk_failed);
			setKeyAdd();
			resultView.setText("很遗憾，挑战失败！");
		}
		opponentAvatar = (RoundedImageView) this
				.findViewById(R.id.riv_choose_opponent_avatar);
		opponentName = (TextView) this
				.findViewById(R.id.tv_pkfinish_opponent_name);
		scoreIntervalView = (TextView) this
				.findViewById(R.id.tv_pkfinish_opponent_score);
		useTimeLabel = (TextView) this.findViewById(R.id.tv_pkfinish_use_time);
		useTimeView = (TextView) this.findViewById(R.id.tv_pkfinish_use_score);
		remainingScoreView = (TextView) this
				.findViewById(R.id.tv_pkfinish_remaining_score);
		remainingLabel = (TextView) this.findViewById(R.id.tv_pkfinish_score);
		accuracyScoreView = (TextView) this
				.findViewById(R.id.tv_pkfinish_accuracy_score);
		accuracyLabel = (TextView) this
				.findViewById(R.id.tv_pkfinish_accuracy_rate);
		totalScoreView = (TextView) this.findViewById(R.id.tv_pkfinish_result);
		// A failed avatar load is only logged, and the rest of the screen is still filled.
		try {
			this.app.getCache().handleImageView(this.opponentAvatar, robotInfo.getPicUrl(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		opponentName.setText(robotInfo.getName());
		opponentName.setTypeface(typeface);
		scoreIntervalView.setText("已得分" + robotInfo.getScoreInterval());
		scoreIntervalView.setTypeface(typeface);
		useTimeLabel.setTypeface(typeface);
		useTimeView.setText("费时" + useTime + "秒");
		useTimeView.setTypeface(typeface);
		// The remaining score is the time left out of 60. With 25 seconds used it shows 35, and it
		// goes negative once more than 60 seconds are used.
		remainingScoreView.setText((60 - useTime) + "分");
		remainingScoreView.setTypeface(typeface);
		remainingLabel.setTypeface(typeface);
		accuracyScoreView.setText(accuracyRate + "分");
		accuracyScoreView.setTypeface(typeface);
		accuracyLabel.setTypeface(typeface);
		// The total shown is gainScore, so it equals the accuracy score plus the remaining score
		// shown above: 80 + 35 = 115.
		totalScoreView.setText(gainScore + "分");
		totalScoreView.setTypeface(typeface);
		titleBar = (TitleNavBarView) this
				.findViewById(R.id.layout_title_navbar_pkfinish_activity);
		titleBar.setMessage("单挑结果");
		titleBar.setTitleNavBarBackgroundColor(getResources().getColor(
				R.color.yellow_color_1));
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.btn_notice_close_white,
				new PkFinishBackListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		// Only actionButton gets a click listener; secondaryButton is only given the typeface.
		actionButton.setOnClickListener(new PkFinishChooseListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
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

	/**
	 * 
	 * 播放结果图标的动画
	 */
	public void setKeyAdd() {
		// The animation is loaded fresh on each call and given a listener that holds this
		// activity. resultIcon must already be set, or startAnimation throws NullPointerException.
		Animation thisAnimation = AnimationUtils.loadAnimation(this,
				R.anim.key_add_anim);
		thisAnimation
				.setAnimationListener(new PkFinishAnimationListener(this));
		this.resultIcon.startAnimation(thisAnimation);

	}

}
