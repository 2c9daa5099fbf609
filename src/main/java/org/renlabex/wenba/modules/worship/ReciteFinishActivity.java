/*
 * Shows the outcome of one recitation. The original text comes from the application's current
 * WorshipContent. The recited text, accuracy, time taken and the missed and extra word lists come
 * from intent extras. The accuracy picks one of three praise lines. In start mode 2, next and
 * previous move the shared application.wordIndex within application.worshipContents and then
 * finish. Any other start mode simply finishes. This screen does not load the newly chosen
 * content; it only leaves the updated index in the application for whoever reads it.
 */
package org.renlabex.wenba.modules.worship;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import org.renlabex.wenba.entitys.WorshipContent;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.mine.MineKeyActivity;
import org.renlabex.wenba.modules.systemmsg.MsgActivity;
import org.renlabex.wenba.modules.init.ImprovePersonalInfoActivity;
import org.renlabex.wenba.util.DateUtil;
import org.renlabex.wenba.util.DisplayUtils;

public class ReciteFinishActivity extends BaseActivity{
	private TitleTabNavBarView titleBar;
	//主Activity
	private MainActivity mainActivity;
	//原文内容
	private TextView originalText;
	//背诵内容
	private TextView reciteText;
	//准确率
	private TextView accuracyText;
	//少背字词
	private TextView lessText;
	//多背字词
	private TextView moreText;
	private ImageButton nextButton, previousButton;;
	//评价
	private TextView praiseText;
	//原文内容
	WorshipContent worshipContent;
	//颂读集合
	List<WorshipContent> worshipContents;
	//应用对象
	WenbaApplication application;
	//背诵内容
	private String reciteContent;
	//少背集合
	private List<String> lessBack;
	//多背集合
	private List<String> moreBack;
	//准确率
	int accuracyRate;
	//字体
	private Typeface typeface;
	//花费时间
	String useTime;
	//入口动作
	private int startIndex = 1;
	//当前列表下标
	private int wordIndex =0;
	//标题
	public static String reciteTitle;
	//显示提示信息
	Handler handler = new Handler() {
		// Casts obj straight to String, so any message sent to this Handler must carry its text in
		// obj.
		@Override
		public void handleMessage(Message msg) {
			showToast((String)msg.obj);
		}
	};

	private void showToast(String message){
		DisplayUtils.showCustomTextToast(context, message, false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_worship_reciteend);
		application = (WenbaApplication)context.getApplicationContext();
		// The content, list and index are read from shared application fields, so the caller has
		// to set them before starting this screen.
		mainActivity = application.mainActivity;
		typeface = application.getTypeface();
		worshipContents = application.worshipContents;
		worshipContent =application.worshipContent;
		// Defaults to 1 when the extra is absent. Only the value 2 makes next and previous step
		// through the list.
		startIndex = getIntent().getIntExtra("mStart", 1);
		wordIndex = application.wordIndex;
		reciteContent = getIntent().getStringExtra("reciteContent");
		// A missing extra gives -1, which falls through to the lowest praise line below.
		accuracyRate = getIntent().getIntExtra("accuracyrate", -1);
		// Both lists are used with size() without a null check, so the "lessback" and "moreback"
		// extras have to be supplied.
		lessBack = (List<String>)getIntent().getSerializableExtra("lessback");
		moreBack = (List<String>)getIntent().getSerializableExtra("moreback");
		previousButton = (ImageButton)findViewById(R.id.previous_btn);
		nextButton = (ImageButton)findViewById(R.id.next_btn);
		originalText = (TextView)findViewById(R.id.oripinal_text);
		originalText.setText("原文内容："+worshipContent.getDescription());
		reciteText = (TextView)findViewById(R.id.recite_text);
		reciteText.setText("背诵内容："+reciteContent);
		originalText.setMovementMethod(new ScrollingMovementMethod());
		reciteText.setMovementMethod(new ScrollingMovementMethod());
		praiseText = (TextView)findViewById(R.id.praise_text);
		// Branches are tested top-down: 95 gives the first line, 85 the second, and 79 or the
		// default -1 the third.
		if(accuracyRate >= 90){
			praiseText.setText("恭喜你记住了");
		}else if(accuracyRate >= 80 && accuracyRate < 90){
			praiseText.setText("只有一步之遥");
		}else{
			praiseText.setText("你还需努力");
		}
		praiseText.setTypeface(typeface);
		accuracyText = (TextView)findViewById(R.id.accuracy_text);
		// The "useTime" integer, defaulting to 0, is formatted by DateUtil.getDateHour; its unit
		// is whatever that method expects.
		useTime = DateUtil.getDateHour(getIntent().getIntExtra("useTime", 0));
		accuracyText.setText("准确率"+accuracyRate+"%"+"\n"+"花费时间"+useTime);
		accuracyText.setTypeface(typeface);


		lessText = (TextView)findViewById(R.id.less_text);
		if(lessBack.size()>0){
			// List.toString adds brackets and commas, so a list holding 春 and 风 displays as
			// "少背：[春, 风]".
			lessText.setText("少背："+lessBack.toString());
		}else{
			// An empty list hides the whole line rather than showing an empty label; moreText
			// below follows the same rule.
			lessText.setVisibility(View.GONE);
		}

		moreText = (TextView)findViewById(R.id.more_text);
		if(moreBack.size()>0){
			moreText.setText("多背："+moreBack.toString());
		}else{
			moreText.setVisibility(View.GONE);
		}
		titleBar = (TitleTabNavBarView) findViewById(R.id.title_bar);
		titleBar.findViewById(R.id.add_wenbei).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("膜拜文霸");
		titleBar.setCancelOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
		         finish();
			}
		});
		
		titleBar.setUserPicOnCLickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
		         startActivity(new Intent(context,ImprovePersonalInfoActivity.class));
			}
		});
		
		titleBar.setSystemMialOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
		         startActivity(new Intent(context,MsgActivity.class));
			}
		});
		
		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
		         startActivity(new Intent(context,MineKeyActivity.class));
			}
		});
		
		titleBar.setHomeOnCLickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 startActivity(new Intent(context,MainActivity.class));
				 ReciteFinishActivity.this.finish();
			}
		});
		
		nextButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A null list makes the button do nothing, and the screen stays open.
				if(worshipContents  !=  null){
					if(startIndex == 2){//联颂
						// With five items, index 4 gives 4 < 4, which is false, so a toast appears
						// and the screen stays. Index 2 stores 3 in the application and finishes.
						if(wordIndex < worshipContents.size()-1){
							// Only the application field is written, not the local wordIndex; that
							// is enough because finish follows immediately.
							application.wordIndex = wordIndex+1;
						}else{
							showToast("已经到最后一篇了");
							return;
						}
					}
					finish();
				}
			}
		});
		previousButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(worshipContents  !=  null){
					if(startIndex == 2){//联颂
						// At index 0 the toast appears and nothing moves. Otherwise the
						// application index drops by one before finishing.
						if(wordIndex > 0){
							application.wordIndex = wordIndex-1;
						}else{
							showToast("已经到第一篇了");
							return;
						}
					}
					finish();
				}
			}
		});
	}
}
