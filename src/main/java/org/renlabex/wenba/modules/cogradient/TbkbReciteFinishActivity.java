/*
 * Shows the score sheet after a recitation or a fill-in test, built entirely from the launching
 * Intent's extras. onCreate reads the mode extra "reciteOrtest" and fills one set of views with
 * recite wording for "reciteFlag" or test wording for "testFlag". Those views show the original
 * text, the user's input, a graded message, the score, and the lists of missing and extra items.
 * The title bar gets a back button and a share action, each wired to a listener class that is
 * given this activity. Pressing the device back key hands position, lockFlag, score and input back
 * to the caller through returnResult.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TextBookKnowledge;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class TbkbReciteFinishActivity extends BaseActivity{
	private TextView titleView;
	private TextView contentView;
	private TextView inputView;
	private Button shareButton;
	private String reciteContent;
	private TitleNavBarView titleBar;
	/**
	 * Items reported as left out; must be non-null, since onCreate calls size() on it and on
	 * moreList.
	 */
	private List<String> lessList;
	private List<String> moreList;
	private TextView lessView;
	private TextView moreView;
	private TextView scoreView;
	private TextView messageView;
	private TextView headerView;
	private WenbaApplication app;
	private Typeface typeface;
	/**
	 * Read from the Intent only to be passed back unchanged by returnResult.
	 */
	private int position;
	private boolean lockFlag;
	/**
	 * Result code passed to setResult by returnResult; starts at 0.
	 */
	private int resultCode=0;
	String mode;
	int accuracyRate;
	TextBookKnowledge knowledge;
	public static String sharedText;
	private String testContent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finish_layout);
		app=(WenbaApplication)context.getApplicationContext();
		typeface=app.getTypeface();
		app.setBar(this);
		// mode must be non-null and equal to "reciteFlag" or "testFlag": the typeface calls after
		// the display branches use contentView, inputView, lessView and moreView, and only those
		// branches look them up.
		mode=getIntent().getStringExtra("reciteOrtest");
		if (mode.equals("reciteFlag")) {
			knowledge=(TextBookKnowledge) getIntent().getSerializableExtra("textBookKnowledge");
		}else if (mode.equals("testFlag")) {
			// Only test mode carries the tested text; recite mode shows the knowledge description
			// instead.
			testContent=getIntent().getStringExtra("showyuanContent");
			knowledge=(TextBookKnowledge) getIntent().getSerializableExtra("textBookKnowledge");
		}
		reciteContent=getIntent().getStringExtra("reciteContent");
		// A missing extra leaves -1, which falls into the lowest message tier and is shown as the
		// score.
		accuracyRate=getIntent().getIntExtra("accuracyrate", -1);
		lessList=(List<String>) getIntent().getSerializableExtra("lessback");
		moreList=(List<String>) getIntent().getSerializableExtra("moreback");
		position=getIntent().getIntExtra("position", -1);
		lockFlag=getIntent().getBooleanExtra("lockFlag", false);
		
		headerView=(TextView) findViewById(R.id.header_text);
		headerView.setTypeface(typeface);
		LinearLayout layout=(LinearLayout) findViewById(R.id.tbkb_finish_rl);
		// Alpha 180 out of 255 leaves the background about 70% opaque.
		layout.getBackground().setAlpha(180);
		titleView=(TextView) findViewById(R.id.list_item_title);
		titleView.setTypeface(typeface);
		shareButton=(Button) findViewById(R.id.finish_share_button);
		shareButton.setTypeface(typeface);
		
		if(mode.equals("reciteFlag")){
			titleView.setText("背诵成绩单");
			contentView=(TextView) findViewById(R.id.finish_base_text);
			contentView.setText("原文内容："+"\n"+knowledge.getDescription());
			inputView=(TextView) findViewById(R.id.finish_input_text);
			inputView.setText("背诵内容："+"\n"+reciteContent);
			contentView.setMovementMethod(new ScrollingMovementMethod());  
			inputView.setMovementMethod(new ScrollingMovementMethod()); 
			messageView=(TextView) findViewById(R.id.finish_message);
			// Three tiers by score, e.g. 95 gives the first message, 85 the second, and 79 the
			// third.
			if (accuracyRate>=90) {//表示，背的特别好
				messageView.setText("恭喜你"+"\n"+"这是个了不起的成绩！");
			}else if (accuracyRate>=80&&accuracyRate<90) {//背的及格
				messageView.setText("祝贺你"+"\n"+"还差一点点就完美啦！");
			}else {
				messageView.setText("再接再厉"+"\n"+"你一定可以做得更好！");
			}
			messageView.setTypeface(typeface);
			scoreView=(TextView) findViewById(R.id.tv_finish_score);
			scoreView.setText(accuracyRate+"");
			scoreView.setTypeface(typeface);
			lessView=(TextView) findViewById(R.id.finish_less_text);
			// An empty list hides the row entirely; a non-empty one is printed with List.toString,
			// e.g. "[c, d]".
			if (lessList.size()>0) {
				lessView.setText("少背："+lessList.toString());
			}else {
				lessView.setVisibility(View.GONE);
			}
			moreView=(TextView) findViewById(R.id.finish_more_text);
			if (moreList.size()>0) {
				moreView.setText("多背："+moreList.toString());
			}else {
				moreView.setVisibility(View.GONE);
			}
		}else if (mode.equals("testFlag")) {
			titleView.setText("测验成绩单");
			contentView=(TextView) findViewById(R.id.finish_base_text);
			contentView.setText("测验内容："+"\n"+testContent);
			inputView=(TextView) findViewById(R.id.finish_input_text);
			inputView.setText("填空内容："+"\n"+reciteContent);
			contentView.setMovementMethod(new ScrollingMovementMethod());  
			inputView.setMovementMethod(new ScrollingMovementMethod()); 
			messageView=(TextView) findViewById(R.id.finish_message);
			if (accuracyRate>=90) {//表示，背的特别好
				messageView.setText("恭喜你"+"\n"+"这是个了不起的成绩！");
			}else if (accuracyRate>=80&&accuracyRate<90) {//背的及格
				messageView.setText("祝贺你"+"\n"+"还差一点点就完美啦！");
			}else {
				messageView.setText("再接再厉"+"\n"+"你一定可以做得更好！");
			}
			messageView.setTypeface(typeface);
			scoreView=(TextView) findViewById(R.id.tv_finish_score);
			scoreView.setText(accuracyRate+"");
			scoreView.setTypeface(typeface);
			lessView=(TextView) findViewById(R.id.finish_less_text);
			if (lessList.size()>0) {
				lessView.setText("少写："+lessList.toString());
			}else {
				lessView.setVisibility(View.GONE);
			}
			moreView=(TextView) findViewById(R.id.finish_more_text);
			if (moreList.size()>0) {
				moreView.setText("多写："+moreList.toString());
			}else {
				moreView.setVisibility(View.GONE);
			}
		}
		
		// Applied after the branches because both modes look up the same four views.
		contentView.setTypeface(typeface);
		moreView.setTypeface(typeface);
		lessView.setTypeface(typeface);
		inputView.setTypeface(typeface);
		//上部导航栏面向控件的操作
		
		titleBar=(TitleNavBarView)findViewById(R.id.finish_titlenavbar);
		if (mode.equals("reciteFlag")) {
			titleBar.setMessage("背诵结果");
		}else if (mode.equals("testFlag")) {
			titleBar.setMessage("测验结果");
		}
		titleBar.setCancelButtonVisibility(Button.VISIBLE);
		titleBar.titleTextView.setBackgroundResource(R.drawable.bannar_bg);
		titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.White));
		// Empty label, so the button shows only the back drawable.
		titleBar.setCancelButton("", R.drawable.back_btn_bg, new TbkbFinishClickListener(this));
		titleBar.setOkButtonVisibility(Button.VISIBLE);
		titleBar.setOkButton("分享", -1, new TbkbShareListener(this));
			
		// The large button uses TbkbBackClickListener, while the title bar's share action uses
		// TbkbShareListener.
		shareButton.setOnClickListener(new TbkbBackClickListener(this));
	
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//按返回键按钮,手机的键盘返回键按键事件  
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			// Returning true consumes the key, so the default finish is skipped and the caller
			// gets the extras from returnResult.
			returnResult();
	         return true; 
	     }else{ 
	         return super.onKeyDown(keyCode, event);
	     }
	}
	
	/**
	 * The extra keys match those TextBookIatActivity.onActivityResult reads for request code 0.
	 * With resultCode at its starting 0, that method takes its finishWithRetry branch rather than
	 * forwarding them. setResult comes before finish() so the result is delivered.
	 */
	final void returnResult() {
			Intent intent = new Intent();
			intent.putExtra("position", position);
			intent.putExtra("lockFlag", lockFlag);
			intent.putExtra("accuracyrate", accuracyRate);
			intent.putExtra("reciteContent", reciteContent);
			setResult(resultCode,intent);
			finish();
		}
}
