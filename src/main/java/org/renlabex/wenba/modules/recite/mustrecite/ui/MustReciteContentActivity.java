/*
 * Shows one must-recite item passed in the intent. It displays the item's content with its
 * keywords turned into clickable spans, its description and title, and a picture row when a
 * picture URL exists. The nav bar shows the item's place as position+1 over total. Static helpers
 * let separate listener classes open full-width message or picture dialogs on this activity. The
 * back key returns result 0 with position and the "mustreciteFlag" view flag, and a result on
 * request code 0 is forwarded upward with its scores and the same flag.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.modules.dialog.ImageDialog;
import org.renlabex.wenba.modules.radiostation.textbookradio.view.MessageDialog;

public class MustReciteContentActivity extends BaseActivity{
	/** app */
	private WenbaApplication app;
	
	/** typeface */
	private Typeface typeface;
	private Typeface zwTypeface;
	
	/** 总页数 */
	private int total;
	
	/** 当前页数*/
	int position;
	
	/**
	 * onCreate and showContent read this without a null check, so the starting intent must carry
	 * it.
	 */
	MustReciteInfo mustReciteInfo;
	private String classificationName;
	String classificationId;
	
	/** content */
	private TextView contentText;
	
	/** title */
	private TextView titleText;
	
	/**  description*/
	private TextView descriptionText;
	
	private TextView sourceText;
	
	private TextView linkText;

	private TextView picUrlText;

	private TextView picViewButton;

	private RelativeLayout picLayout;
	
	private RelativeLayout shareLayout;
	
	private RelativeLayout backLayout;
	
	
	
	MessageDialog messageDialog;
	
	private TextView pictureText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.must_recite_content_layout);
		
		
		/** 根应用 */
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this, 4);		
		/** typeface */
		typeface = app.getTypeface();	
		zwTypeface = app.getZwTypeface();

		// Both default to -1 when absent, which makes the nav bar read "0/-1".
		total = getIntent().getIntExtra("total", -1);
		position = getIntent().getIntExtra("position", -1);
		mustReciteInfo = (MustReciteInfo) getIntent().getSerializableExtra("mustReciteInfo");
		classificationName = getIntent().getStringExtra("mustReciteClassificationName");
		classificationId = getIntent().getStringExtra("mustReciteClassificationId");
		
		//获取控件
		contentText = (TextView) findViewById(R.id.shared_activity_content);
		contentText.setTypeface(zwTypeface);
		descriptionText = (TextView) findViewById(R.id.shared_activity_description);
		descriptionText.setTypeface(typeface);
		titleText = (TextView) findViewById(R.id.shared_activity_title);
		pictureText = (TextView) findViewById(R.id.shared_activity_picture);
		sourceText = (TextView) findViewById(R.id.shared_activity_source);
		linkText = (TextView) findViewById(R.id.shared_activity_link);
		picUrlText = (TextView)findViewById(R.id.shared_activity_picture_entity);
		picViewButton = (TextView)findViewById(R.id.shared_activity_picture_view_click);
		picViewButton.setTypeface(typeface);
		linkText.setTypeface(typeface);
		sourceText.setTypeface(typeface);
		pictureText.setTypeface(typeface);
		titleText.setTypeface(typeface);
		picUrlText.setTypeface(typeface);
		
		shareLayout = (RelativeLayout) findViewById(R.id.shared_activity_layout_content);
		backLayout = (RelativeLayout) findViewById(R.id.shared_activity_layout_back);
		picLayout = (RelativeLayout) findViewById(R.id.shared_activity_picture_layout);
		// The picture row is made visible only for a non-empty URL; otherwise it keeps the
		// visibility the layout gives it.
		if(!TextUtils.isEmpty(mustReciteInfo.getPicUrl())){
			picLayout.setVisibility(View.VISIBLE);
		}
		backLayout.setOnClickListener(new MustReciteOpenMineReadListener(this));
		shareLayout.setOnClickListener(new MustReciteOpenPlayVoiceListener(this));
		picViewButton.setOnClickListener(new MustReciteIatOpenListener(this));
		picLayout.setOnClickListener(new ReciteContentClickListener(this));		
		
		//初始化TitleNavBarView
		TitleNavBarView titleNavBar = (TitleNavBarView) findViewById(R.id.must_recite_data_titleNavBar);
		titleNavBar.setMessage(mustReciteInfo.getTitle());
		titleNavBar.setCancelButton("", R.drawable.back, new MustReciteBackClickListener(this));
		titleNavBar.setOkButtonVisibility(View.VISIBLE);
		// Example: position 2 with total 10 shows "3/10".
		titleNavBar.setOkButton((1+position)+"/"+total, -1, new MustReciteNoOpClickListener(this));
		showContent();
		
	}
	
	/** handler */
	private Handler handler = new Handler(new MustReciteHandlerCallback(this));

	
    ImageDialog picDialog;
    /**
	 * 显示数据
	 */
	private void showContent() {
		contentText.setText(mustReciteInfo.getContent());
		
		String[] paths ;
		String itemString ;
		// Both keywords and descriptions must be non-empty; otherwise the content stays plain
		// text.
		if( (!TextUtils.isEmpty(mustReciteInfo.getKeywords())) && (!TextUtils.isEmpty(mustReciteInfo.getKeywordsDescription())) ){
			// Several keywords are separated by "$", and the i-th description goes with the i-th
			// keyword. Example: "a$b" and "x$y" make "a" show x and "b" show y. Keywords without a
			// matching description are not highlighted.
			if(mustReciteInfo.getKeywords().contains("$")){
				// 先将原文保存在SpannableString里  
				String keywords = mustReciteInfo.getKeywords();
				String keywordsDescriptions = mustReciteInfo.getKeywordsDescription();
				SpannableString spannedString = new SpannableString( contentText.getText());  
				// split drops trailing empty parts but keeps inner ones. "a$" gives ["a"], and
				// "a$$b" gives ["a", "", "b"], whose empty middle keyword is skipped in
				// highlightKeywords.
				paths = keywords.split("\\$");
				String[] pathDescriptions = keywordsDescriptions.split("\\$");
				for(int i=0;i<paths.length && i<pathDescriptions.length;i++){
					itemString = paths[i];
					String pathDescription = pathDescriptions[i];
					// Each keyword is matched as plain text, brackets and all.
					Pattern pattern = Pattern.compile(Pattern.quote(itemString));  
					// Each keyword gets its own span and listener, carrying its index and matching
					// description.
					highlightKeywords(contentText, spannedString, pattern, new ClickableTextSpan(new MustReciteTextClickListener(this, i, pathDescription)));
				}
			}else{
				// 先将原文保存在SpannableString里  
				SpannableString spannedString = new SpannableString( contentText.getText());  
				String keywords = mustReciteInfo.getKeywords();
				String keywordsDescriptions = mustReciteInfo.getKeywordsDescription();
				
				// Without "$", the whole keywords string is one literal pattern and the whole
				// description string goes to its listener.
				Pattern pattern = Pattern.compile(Pattern.quote(keywords));  
				highlightKeywords(contentText, spannedString, pattern, new ClickableTextSpan(new MustReciteLinkClickListener(this, keywordsDescriptions)));
			}
		}
				
		descriptionText.setText(mustReciteInfo.getDescription());
		titleText.setText(mustReciteInfo.getTitle());
	}
	
	/**
	 * The given span is applied for each non-empty match of the pattern in the text. The text view
	 * is then reset to the spanned string, with LinkMovementMethod, which ClickableSpan needs to
	 * receive taps.
	 */
	private static void highlightKeywords(TextView textView, SpannableString spannedString, Pattern pattern,
			ClickableSpan clickableSpan) {  
        // 将所有的关键词都匹配出来  
        Matcher matcher = pattern.matcher(spannedString.toString());  
        while (matcher.find()) {  
            String key = matcher.group();  
            // A quoted empty pattern matches at every position, so zero-length matches are skipped
            // and get no span.
            if ("".equals(key)) {  
                continue;  
            }  
            // The span range comes from indexOf on the whole text. Example: key "ab" in "xxab"
            // gives start 2 and end 4.
            int start = spannedString.toString().indexOf(key);  
            int end = start + key.length();  
            //设置高亮样式  
            spannedString.setSpan(clickableSpan, start, end,  
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);  
            // Setting the text again after each span makes the view show the updated spans.
            textView.setText(spannedString);  
            //开始响应点击事件  
            textView.setMovementMethod(LinkMovementMethod.getInstance());  
        }  
    } 

	/**
	 * 弹出与屏幕同宽的文字对话框
	 */
	static void showMessageDialog(MustReciteContentActivity activity, String message) {
		// The width is changed after show so that the dialog spans the full display width.
		activity.messageDialog = new MessageDialog(activity.context, R.style.ActionSheetDialogStyle);
		activity.messageDialog.setMessage(message);
		activity.messageDialog.getWindow().setWindowAnimations(R.style.transmitteddata_popwindow);
		activity.messageDialog.show();
		Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams attributes = activity.messageDialog.getWindow().getAttributes();
		attributes.width = defaultDisplay.getWidth();
		activity.messageDialog.getWindow().setAttributes(attributes);
	}
	
	/**
	 * 返回背诵列表
	 * 
	 */
	final void finishWithResult() {
		// Sends back the current position with the view flag under result 0 before closing.
		Intent intent = new Intent();
		intent.putExtra("position", position);
		intent.putExtra("viewFlag", "mustreciteFlag");
		setResult(0, intent);
		finish();
	}

	/**
	 * 弹出与屏幕同宽的图片对话框
	 */
	static void showPictureDialog(MustReciteContentActivity activity) {
		// The picture URL goes to the dialog as its message, and the dialog is widened to the
		// display after show, as in showMessageDialog.
		activity.picDialog = new ImageDialog(activity.context, R.style.ActionSheetDialogStyle);
		activity.picDialog.setMessage(activity.mustReciteInfo.getPicUrl());
		activity.picDialog.getWindow().setWindowAnimations(R.style.transmitteddata_popwindow);
		activity.picDialog.show();
		Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams attributes = activity.picDialog.getWindow().getAttributes();
		attributes.width = defaultDisplay.getWidth();
		activity.picDialog.getWindow().setAttributes(attributes);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean defaultResult = true;
		// The back key is consumed (true is returned) and routed through finishWithResult, so the
		// caller always gets the position; other keys take the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishWithResult();
			
		} else {
			defaultResult = super.onKeyDown(keyCode, event);
		}
		return defaultResult;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		case 0:
			// Only a non-null result of 0 on request 0 is forwarded, with "mustreciteFlag" added.
			// This screen then closes too.
			if (resultCode == 0&&data != null) {
				Intent intent = new Intent();
				intent.putExtra("position", data.getIntExtra("position", -1));
				intent.putExtra("accuracyrate", data.getIntExtra("accuracyrate", 0));
				intent.putExtra("reciteContent", data.getStringExtra("reciteContent"));
				intent.putExtra("reciteOrtest", data.getStringExtra("reciteOrtest"));
				intent.putExtra("viewFlag", "mustreciteFlag");
				setResult(0, intent);
				finish();
			}
			break;

		default:
			break;
		}
	}
	
}
