/*
 * Shows the result of a finished round and picks one of two layouts from the "finishFlag" intent
 * extra. The value "breakthroughFlag" gives the recited text, the level content, its description
 * and the score; any other value gives a question's content and its explanation. A pass shows the
 * success image and calls setKeyAdd, which raises the user's currency on the shared application
 * object by one and plays an animation on that image. A pass is a score of 80 or more in the first
 * layout, or "yes" in the "yesWrong" extra in the other. The hardware back key ends the screen
 * through finishWithResult.
 */
package org.renlabex.wenba.modules.interesting;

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
import org.renlabex.wenba.entitys.BreakThroughInfo;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/**
 * 回答结果界面
 */
@SuppressLint("HandlerLeak")
public class CommonFinishActivity extends BaseActivity {
	/**
	 * Read once in onCreate and tested twice: once to choose the layout and once to choose which
	 * views to look up. The extra must be present, because calling equals on a null flag throws.
	 */
	private String finishFlag;
	/**
	 * getIntExtra falls back to 0 when "accuracyrate" is missing, so a missing score takes the
	 * failure branch.
	 */
	private int accuracyRate;
	private BreakThroughInfo breakThroughInfo;
	private String reciteContent;
	private WenbaApplication app;
	private Typeface typeface;
	private TextView actionButton;
	private TextView hintText;
	private TextView resultText;
	/**
	 * Looked up in both branches, and must be set before setKeyAdd runs, because that method
	 * animates it.
	 */
	ImageView resultImage;
	private TextView headerText;
	private TextView reciteView;
	private TextView tipText;
	private TextView contentView;
	private TextView subtitleText;
	private TextView scoreView;
	private TextView footerText;
	private TextView descriptionView;
	private TitleNavBarView titleNavBar;
	private DebateWrongInfo debateWrongInfo;
	private String yesWrong;
	private TextView debateContentView;
	private TextView explainView;

	Handler resultHandler = new Handler(new HideLoadingHandler(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finishFlag = this.getIntent().getStringExtra("finishFlag");

		// setContentView has to run before any findViewById call, and each branch reads the extras
		// its own layout shows.
		if (finishFlag.equals("breakthroughFlag")) {
			this.setContentView(R.layout.fragment_interesting_breakthrough_finish);
			breakThroughInfo = (BreakThroughInfo) this.getIntent().getSerializableExtra("breakThroughInfo");
			reciteContent = this.getIntent().getStringExtra("reciteContent");
		} else {
			this.setContentView(R.layout.fragment_interesting_debatewrong_finish);
			debateWrongInfo = (DebateWrongInfo) this.getIntent().getSerializableExtra("debateWrongInfo");
			yesWrong = this.getIntent().getStringExtra("yesWrong");
		}

		accuracyRate = this.getIntent().getIntExtra("accuracyrate", 0);

		// The application object supplies the shared typeface and the user whose currency
		// setKeyAdd changes.
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(CommonFinishActivity.this, 10);
		typeface = app.getTypeface();

		actionButton = (TextView) findViewById(R.id.interesting_entryButton);
		hintText = (TextView) findViewById(R.id.interesting_entryHint);
		resultText = (TextView) findViewById(R.id.interesting_resultView);

		actionButton.setTypeface(typeface);
		hintText.setTypeface(typeface);
		resultText.setTypeface(typeface);

		// The view IDs looked up below exist only in the layout chosen above, so this test must
		// match the first one.
		if (finishFlag.equals("breakthroughFlag")) {
			this.resultImage = (ImageView) findViewById(R.id.interesting_challengeSuccessImage);

			this.headerText = (TextView) findViewById(R.id.interesting_breakthrough_headerText);
			this.reciteView = (TextView) findViewById(R.id.interesting_breakthrough_reciteContent);
			this.tipText = (TextView) findViewById(R.id.interesting_breakthrough_contentText);
			this.contentView = (TextView) findViewById(R.id.interesting_breakthrough_content);
			this.subtitleText = (TextView) findViewById(R.id.interesting_breakthrough_subtitleText);
			this.scoreView = (TextView) findViewById(R.id.interesting_breakthrough_score);
			this.footerText = (TextView) findViewById(R.id.interesting_titleText);
			this.descriptionView = (TextView) findViewById(R.id.interesting_breakthrough_description);

			scoreView.setTypeface(typeface);
			footerText.setTypeface(typeface);
			descriptionView.setTypeface(typeface);
			headerText.setTypeface(typeface);
			reciteView.setTypeface(typeface);
			tipText.setTypeface(typeface);
			subtitleText.setTypeface(typeface);
			contentView.setTypeface(typeface);

			// 80 is the pass mark: a score of 80 passes and 79 fails.
			if (accuracyRate >= 80) {
				this.resultImage.setVisibility(View.VISIBLE);
				// Runs after resultImage has been found, since setKeyAdd starts an animation on
				// it.
				this.setKeyAdd();
				resultText.setText("完美过关");
			} else {
				this.resultImage.setVisibility(View.GONE);
				resultText.setText("过关失败");
			}

			reciteView.setText(reciteContent);
			contentView.setText(breakThroughInfo.getContent());
			// Builds the score label, for example 95 becomes "95分".
			scoreView.setText(new StringBuilder(String.valueOf(accuracyRate)).append("分").toString());
			descriptionView.setText(breakThroughInfo.getContentDescription());
		} else {
			this.debateContentView = (TextView) findViewById(R.id.interesting_debatewrong_content);
			this.explainView = (TextView) findViewById(R.id.interesting_debatewrong_contentView);
			this.resultImage = (ImageView) findViewById(R.id.interesting_challengeSuccessImage);

			debateContentView.setTypeface(typeface);
			explainView.setTypeface(typeface);

			// Only the exact string "yes" counts as correct; any other value shows the
			// wrong-answer text. The extra must be non-null.
			if (yesWrong.equals("yes")) {
				this.resultImage.setVisibility(View.VISIBLE);
				ToastHelper.getHandlerToastUI(context, "获得100分！");
				this.setKeyAdd();
				resultText.setText("回答正确");
			} else {
				this.resultImage.setVisibility(View.GONE);
				resultText.setText("回答错误");
			}

			debateContentView.setText(debateWrongInfo.getContent());
			explainView.setText(debateWrongInfo.getExplain());
		}

		titleNavBar = (TitleNavBarView) findViewById(R.id.titleNavBar);
		// 设置标题栏
		titleNavBar.setMessage("结果");
		// 设置标题栏颜色
		titleNavBar.setTitleNavBarBackgroundColor(getResources().getColor(R.color.interesting_challenge_status_item_color));
		// 显示取消按钮
		titleNavBar.setCancelButtonVisibility(View.VISIBLE);
		// 设置取消按钮为图标按钮
		titleNavBar.setCancelButton("", R.drawable.navbar_back_img,
				new BackClickListener(this));
		// 隐藏确定按钮
		titleNavBar.setOkButtonVisibility(View.INVISIBLE);

		actionButton.setOnClickListener(new ExitClickListener(this));
	}

	/**
	 * Returns RESULT_CANCELED with an intent that carries no extras, so a caller receives non-null
	 * data and reads the defaults of any extra it asks for.
	 */
	final void finishWithResult() {
		Intent intent = new Intent();
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key so that the result is always set before finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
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
	 * Adds exactly one to the currency, for example 3 becomes 4, then loads the in_out animation
	 * and runs it on resultImage, with an end listener bound to this activity.
	 */
	public void setKeyAdd() {
		app.user.setCurrency(app.user.getCurrency() + 1);
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.in_out);
		animation.setAnimationListener(new AnimationEndListener(this));
		resultImage.startAnimation(animation);
	}
}
