/*
 * Shows the score sheet for a finished recitation or fill-in test, choosing titles and text labels
 * from the reciteOrtest extra: "reciteFlag" shows the card content, and "testFlag" shows the
 * showyuanContent extra. Both modes pick the same praise line from the accuracy rate, show the
 * missing and extra character lists only when they are non-empty, and wire the close, share and
 * retry listeners. finishWithResult returns position, accuracyrate and reciteContent with
 * resultCode, which defaults to 1.
 */
package org.renlabex.wenba.modules.accumulation;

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
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.util.DisplayUtils;

public class MemoryCardReciteFinishActivity extends BaseActivity {
	private WenbaApplication application3;
	private MainActivity mainActivity;
	private TitleNavBarView titleBar;
	private TextView originalView;
	private TextView recitedView;
	private TextView lessView;
	private TextView moreView;
	private TextView scoreView;
	private TextView commentView;
	private TextView titleTextView;
	private Button doneButton;
	private Typeface typeface;
	MemoryCardInfo memoryCardInfo;
	/**
	 * resultCode 1 is the value the recitation screen's onActivityResult treats as a score to pass
	 * back up.
	 */
	int accuracyRate, position, resultCode = 1;
	String reciteContent;
	/**
	 * displayedContent is read only in test mode and shown only in test mode.
	 */
	private String reciteOrTest, displayedContent;
	public static String defaultTag;
	/**
	 * Missing and extra characters arrive as serialized lists under the lessback and moreback
	 * extras.
	 */
	private List<String> lessList, moreList;
	/**
	 * The handler is created with a reference to this activity at construction time.
	 */
	private Handler handler = new MemoryCardReciteFinishHandler(this);

	void showCustomToast(String message) {
		DisplayUtils.showCustomTextToast(context, message, false);
	}

	// 带回位置、正确率和背诵内容后关闭页面
	void finishWithResult() {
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
		setContentView(R.layout.acti_memorycard_datumscontent);
		application3 = (WenbaApplication) context.getApplicationContext();
		mainActivity = application3.mainActivity;
		typeface = application3.getTypeface();
		reciteOrTest = getIntent().getStringExtra("reciteOrtest");
		if (reciteOrTest.equals("reciteFlag")) {
			memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
		} else if (reciteOrTest.equals("testFlag")) {
			displayedContent = getIntent().getStringExtra("showyuanContent");
			memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
		}
		reciteContent = getIntent().getStringExtra("reciteContent");
		// A missing accuracyrate extra defaults to -1, which falls into the lowest comment tier.
		accuracyRate = getIntent().getIntExtra("accuracyrate", -1);
		lessList = (List<String>) getIntent().getSerializableExtra("lessback");
		moreList = (List<String>) getIntent().getSerializableExtra("moreback");
		// memoryCardInfo is read from the intent here in every mode, whatever the branches above
		// assigned.
		memoryCardInfo = (MemoryCardInfo) getIntent().getSerializableExtra("memoryCardInfo");
		position = getIntent().getIntExtra("position", -1);
		titleTextView = (TextView) findViewById(R.id.tv_title);
		doneButton = (Button) findViewById(R.id.do_over_button);
		if (reciteOrTest.equals("reciteFlag")) {
			titleTextView.setText("背诵成绩单");
			originalView = (TextView) findViewById(R.id.resultco_tv);
			originalView.setText("原文内容：" + memoryCardInfo.getContent());
			recitedView = (TextView) findViewById(R.id.resultci_tv);
			recitedView.setText("背诵内容：" + reciteContent);
			originalView.setMovementMethod(new ScrollingMovementMethod());
			recitedView.setMovementMethod(new ScrollingMovementMethod());
			commentView = (TextView) findViewById(R.id.comment_tv);
			// Tiers: 90 and above gets the top praise, 80 to 89 the middle line, and everything
			// lower, including -1, the last; for example, 85 shows the middle line.
			if (accuracyRate >= 90) {
				commentView.setText("恭喜你，这是个了不起的成绩！");
			} else if (accuracyRate >= 80 && accuracyRate < 90) {
				commentView.setText("不错哦！再接再厉");
			} else {
				commentView.setText("你还需努力");
			}
			commentView.setTypeface(typeface);
			scoreView = (TextView) findViewById(R.id.score_tv);
			// The score is shown as a bare integer in the application typeface.
			scoreView.setText(new StringBuilder(String.valueOf(accuracyRate)).toString());
			scoreView.setTypeface(typeface);
		} else if (reciteOrTest.equals("testFlag")) {
			titleTextView.setText("测验成绩单");
			originalView = (TextView) findViewById(R.id.resultco_tv);
			// In test mode the upper view shows the quiz text instead of the card content, with
			// each label on its own line.
			originalView.setText("测验内容：\n" + displayedContent);
			recitedView = (TextView) findViewById(R.id.resultci_tv);
			recitedView.setText("填空内容：\n" + reciteContent);
			originalView.setMovementMethod(new ScrollingMovementMethod());
			recitedView.setMovementMethod(new ScrollingMovementMethod());
			commentView = (TextView) findViewById(R.id.comment_tv);
			if (accuracyRate >= 90) {
				commentView.setText("恭喜你，这是个了不起的成绩！");
			} else if (accuracyRate >= 80 && accuracyRate < 90) {
				commentView.setText("不错哦！再接再厉");
			} else {
				commentView.setText("你还需努力");
			}
			commentView.setTypeface(typeface);
			scoreView = (TextView) findViewById(R.id.score_tv);
			scoreView.setText(new StringBuilder(String.valueOf(accuracyRate)).toString());
			scoreView.setTypeface(typeface);
		}
		lessView = (TextView) findViewById(R.id.less_tv);
		// An empty list hides its view with GONE, so it takes no layout space.
		if (lessList.size() > 0) {
			lessView.setText("少背：" + lessList.toString());
		} else {
			lessView.setVisibility(View.GONE);
		}
		moreView = (TextView) findViewById(R.id.more_tv);
		if (moreList.size() > 0) {
			moreView.setText("多背：" + moreList.toString());
		} else {
			moreView.setVisibility(View.GONE);
		}
		titleBar = (TitleNavBarView) findViewById(R.id.titlenavbar);
		// The title bar message follows the same mode flag as the body title.
		if (reciteOrTest.equals("reciteFlag")) {
			titleBar.setMessage("背诵结果");
		} else if (reciteOrTest.equals("testFlag")) {
			titleBar.setMessage("测验结果");
		}
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.btn_title_close, new MemoryCardReciteFinishCloseListener(this));
		titleBar.setOkButtonVisibility(View.VISIBLE);
		// The OK slot is reused as a share button, unlike the recitation screen, where it is
		// hidden.
		titleBar.setOkButton("分享", -1, new MemoryCardReciteShareListener(this));
		doneButton.setOnClickListener(new MemoryCardReciteRetryListener(this));
	}
}
