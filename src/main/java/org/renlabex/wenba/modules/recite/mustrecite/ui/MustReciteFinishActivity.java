/*
 * Shows the result of one recitation. It reads the passage, the recited text, the accuracy score
 * and the lists of missed and extra characters from the launching intent. It picks one of three
 * comment lines by score band and styles every view with the app's shared typeface. The back key
 * goes through returnResult, which hands position, score and recited text back to the caller. The
 * title-bar buttons and the bottom button act through listener objects that are given this
 * activity.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

public class MustReciteFinishActivity extends BaseActivity {

	private WenbaApplication app;
	private TitleNavBarView titleBar;
	private TextView commentView, titleView, scoreView,
					 originalTextView, reciteContentView, 
					 lessBackView, moreBackView;
	private TextView  headerView;
	private Button shareButton;
	private Typeface typeface;
	private int position;
	MustReciteInfo reciteInfo;
	public static String resultTag;
	/**
	 * Result code sent by returnResult. This class never changes it, so it stays RESULT_CANCELED
	 * and the caller must rely on the intent extras rather than the code.
	 */
	private int resultCode = Activity.RESULT_CANCELED;
	private String reciteContent;
	
	/**
	 * Missed and extra characters received in the intent; each list's view is hidden when its list
	 * is empty.
	 */
	private List<String> lessBackList, moreBackList;
	int accuracyRate;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_must_recite_finish);
        app = (WenbaApplication)context.getApplicationContext();
        typeface = app.getTypeface();
        app.setBar(this, 4);
        
        reciteInfo = (MustReciteInfo)getIntent().getSerializableExtra("mustReciteInfo");
        reciteContent = getIntent().getStringExtra("reciteContent");
        // Defaults to -1 when the extra is absent; the score view then shows "-1" and the lowest
        // comment band is chosen.
        accuracyRate = getIntent().getIntExtra("accuracyrate", -1);
        lessBackList = (List<String>) getIntent().getSerializableExtra("lessback");
        moreBackList = (List<String>) getIntent().getSerializableExtra("moreback");
        position = getIntent().getIntExtra("position", -1);
        
        headerView = (TextView) findViewById(R.id.score_header);
        headerView.setTypeface(typeface);
        titleView = (TextView)findViewById(R.id.main_title);
        titleView.setTypeface(typeface);
        
        shareButton = (Button)findViewById(R.id.button_share_bituson);
        shareButton.setTypeface(typeface);
        
        
        titleView.setText("背诵成绩单");
        
        originalTextView = (TextView) findViewById(R.id.must_recite_original_content_textview);
        originalTextView.setText("原文内容：\n" + reciteInfo.getContent());
        reciteContentView = (TextView) findViewById(R.id.must_recite_recite_content_textview);
        reciteContentView.setText("背诵内容：\n" +reciteContent);
        // Lets long passages scroll inside their fixed-size text views instead of being cut off.
        originalTextView.setMovementMethod(new ScrollingMovementMethod());
        reciteContentView.setMovementMethod(new ScrollingMovementMethod());
        
        commentView = (TextView) findViewById(R.id.score_comment_content);
        // Three bands: 90 and above, 80 to 89, and everything else, including the -1 default. For
        // example, a score of 85 gets the middle message.
        if(accuracyRate>=90){//90以上 ：恭喜你\n这是个了不起的成绩！ 
        	commentView.setText("恭喜你\n这是个了不起的成绩！");
        }else if(accuracyRate >=80 && accuracyRate < 90){//80至89：祝贺你\n还差一点点就完美啦！
        	commentView.setText("祝贺你\n还差一点点就完美啦！");
        }else{//小于80：再接再厉\n你一定可以做得更好！
        	commentView.setText("再接再厉\n你一定可以做得更好！");
        }
        commentView.setTypeface(typeface);
        scoreView = (TextView) findViewById(R.id.score);
        // Appending "" turns the int into text; calling setText with a bare int would be read as a
        // resource id.
        scoreView.setText(accuracyRate + "");
        scoreView.setTypeface(typeface);
        
        
        lessBackView = (TextView) findViewById(R.id.less_back_list);
        if (lessBackList.size() > 0) {
        	// List.toString() gives a bracketed, comma-separated form, so missed characters c and
        	// x show as "[c, x]" after the label.
        	lessBackView.setText("少背：" + lessBackList.toString());
		}else {
			lessBackView.setVisibility(View.GONE);
		}
        moreBackView = (TextView) findViewById(R.id.more_back_list);
        if (moreBackList.size() > 0) {
        	moreBackView.setText("多背：" + moreBackList.toString());
        }else {
        	moreBackView.setVisibility(View.GONE);
        }
        
        
        
        originalTextView.setTypeface(typeface);
        moreBackView.setTypeface(typeface);
        lessBackView.setTypeface(typeface);
        reciteContentView.setTypeface(typeface);
        
        titleBar = (TitleNavBarView)findViewById(R.id.recite_title_bar);
        titleBar.setMessage("背诵结果");
        titleBar.setCancelButtonVisibility(Button.VISIBLE);
        titleBar.titleTextView.setBackgroundResource(R.drawable.title_view_bg_shape);
		titleBar.titleTextView.setTextColor(context.getResources().getColor(R.drawable.white));
        // Cancel, share and the bottom button are each wired to their own listener holding this
        // activity; this class does not decide what they do.
        titleBar.setCancelButton("", R.drawable.back_button_bg_selector, new FinishActionListener(this));
        titleBar.setOkButtonVisibility(Button.VISIBLE);
        titleBar.setOkButton("分享", -1, new ShareClickListener(this));

        shareButton.setOnClickListener(new FinishRestartListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed so the result intent is always set before the activity
		// finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnResult();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	
 /**
  * 返回结果并且finish
  */
	final void returnResult() {
		// These keys match the ones MustReciteIatActivity.onActivityResult reads for request code
		// 0, which passes them on to its own caller.
		Intent intent = new Intent();
		intent.putExtra("position", position);
		intent.putExtra("accuracyrate", accuracyRate);
		intent.putExtra("reciteContent", reciteContent);
		setResult(resultCode, intent);
		finish();
	}
}
