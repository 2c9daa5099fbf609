/*
 * Shows the outcome of one recitation: the original and recited text, an accuracy headline, the
 * accuracy and elapsed time, and the missed and extra characters, all taken from intent extras.
 * "Again" reopens RemindIatActivity for the same RemindInfo and position, "done" just closes, and
 * the title bar jumps to tabs in MainActivity.
 */
package org.renlabex.wenba.modules.remind;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.RemindInfo;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.TabTag;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.util.DisplayUtils;
import org.renlabex.wenba.util.DateUtil;

public class RemindReciteFinishActivity extends BaseActivity {
	
	/**
	 * Carried through unchanged so a retry reopens the same item position.
	 */
	private int position = 0;
	private MainActivity mainActivity;
	private WenbaApplication app;
	RemindInfo remindInfo;
	
	private ImageButton leftButton,rightButton;
	private String reciteContent;
	private TitleTabNavBarView titleBar;
	private TextView originalTextView, reciteTextView, accuracyView,resultTitleView;
	public static String TAG;
	private TextView lessView,moreView;
	private List<String> lessWords,moreWords;
	SharedPreferences prefs;
	String useTimeText;
	private Typeface typeface;
	int accuracyRate;
	private Handler handler = new Handler();
	
	private void showToast(String msg) {
		DisplayUtils.showCustomTextToast(context, msg, false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);		//去掉ActionBar
		setContentView(R.layout.activity_remind_finish);
		
		app = (WenbaApplication) context.getApplicationContext();
		mainActivity = app.mainActivity;
		typeface = app.getTypeface();
		position = getIntent().getIntExtra("position", 0);
		reciteContent = getIntent().getStringExtra("reciteContent");
		// Defaults to -1 when absent, which falls into the lowest headline band and displays
		// "-1%".
		accuracyRate = getIntent().getIntExtra("accuracyrate", -1);
		// size() is called on both lists below without a null check, so the sender must supply
		// "lessback" and "moreback".
		lessWords = (List<String>) getIntent().getSerializableExtra("lessback");
		moreWords = (List<String>) getIntent().getSerializableExtra("moreback");
		remindInfo = (RemindInfo) getIntent().getSerializableExtra("remindInfo");
		
		rightButton = (ImageButton)findViewById(R.id.remindFinishRightNext);	//完成
		leftButton = (ImageButton)findViewById(R.id.remindFinishLeftNextButton);//再来一次
		originalTextView = (TextView) findViewById(R.id.finishOriginalText);
		originalTextView.setText("原文内容：" + remindInfo.getDescription());
		reciteTextView = (TextView) findViewById(R.id.finishReciteText);
		reciteTextView.setText("背诵内容：" + reciteContent);
		
		// A scrolling movement method lets long passages scroll inside their TextViews.
		originalTextView.setMovementMethod(new ScrollingMovementMethod());
		reciteTextView.setMovementMethod(new ScrollingMovementMethod());
		resultTitleView = (TextView)findViewById(R.id.finishResultTitle);
		// Bands: 90 and above, 80 to 89, and below 80; e.g. 85 shows "只有一步之遥".
		if(accuracyRate >= 90){
			resultTitleView.setText("恭喜你记住了");
		}else if(accuracyRate >= 80 && accuracyRate < 90){
			resultTitleView.setText("只有一步之遥");
		}else{
			resultTitleView.setText("你还需努力");
		}
		resultTitleView.setTypeface(typeface);
		accuracyView = (TextView) findViewById(R.id.finishResultText);
		// The raw useTime extra goes to DateUtil.getDateHour as is, unlike the recite screen,
		// which multiplies by 1000 for DateUtil.showTimeCount.
		useTimeText = DateUtil.getDateHour(getIntent().getIntExtra("useTime", 0));
		accuracyView.setText("准确率" + accuracyRate + "%\n花费时间" + useTimeText);
		accuracyView.setTypeface(typeface);
		lessView = (TextView)findViewById(R.id.finishLessWords);
		// Each word list is shown only when it is non-empty; otherwise its view is hidden.
		if(lessWords.size() > 0){
			lessView.setText("少背：" + lessWords.toString());
		}else{
			lessView.setVisibility(View.GONE);
		}
		
		moreView = (TextView)findViewById(R.id.finishMoreWords);
		if(moreWords.size() > 0){
			moreView.setText("多背：" + moreWords.toString());
		}else{
			moreView.setVisibility(View.GONE);
		}
		
		titleBar = (TitleTabNavBarView)findViewById(R.id.titleTabNavBar);
		titleBar.findViewById(R.id.topbar_right).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("记忆明细");
		// Cancel here leaves directly and opens the slide menu, with no confirmation dialog.
		titleBar.setCancelOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				finish();
				mainActivity.showSlideMenu();
			}
		});
		titleBar.setUserPicOnCLickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mainActivity.getTabHost().getCurrentTabTag().equals(TabTag.TAB_TAG_HOME)) {
					mainActivity.clearStack();
					mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_HOME);
				}
				finish();
				mainActivity.showSlideMenu();
			}
		});
		titleBar.setSystemMialOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_REMIND);
				mainActivity.goToMessageCenter(true);
				finish();
			}
		});
		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_HOME);
				app.WenbeiTAG = true;
				finish();
				mainActivity.goToAddWenBeiFragment();
			}
		});
		titleBar.setHomeOnCLickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mainActivity.clearStack();
				mainActivity.getTabHost().setCurrentTabByTag(TabTag.TAB_TAG_HOME);
				finish();
			}
		});
		leftButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The retry intent carries no useTime or remindInfos, so the recite screen starts
				// with a timer of 0 and a null list.
				Intent userintent = new Intent(RemindReciteFinishActivity.this, RemindIatActivity.class);
				userintent.putExtra("remindAgain", 1);
				userintent.putExtra("position", position);
				userintent.putExtra("remindInfo", remindInfo);
				startActivity(userintent);
				finish();
			}
		});
		rightButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}

}
