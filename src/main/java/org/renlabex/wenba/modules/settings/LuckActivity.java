/*
 * Shows the draw result passed in as a LuckPoolDetail extra. It picks between a coin panel and a
 * prize panel based on the detail's description. Submit first checks that the QQ field is filled.
 * The outcome goes through a Handler that opens a SettingDialog popup: the validation text for
 * what 0, or the static luckTitle for what 1. The title bar buttons move to the same screens as
 * HortationActivity.
 */
package org.renlabex.wenba.modules.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.LuckPoolDetail;
import org.renlabex.wenba.modules.MainActivity;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleTabNavBarView;
import org.renlabex.wenba.modules.systemmsg.MsgActivity;

public class LuckActivity extends BaseActivity {

	//提交按钮
	private Button submitButton;
	//查看物流明细
	private Button viewDetailButton;
	//描述
	private TextView descriptionText;
	//奖励文本区域
	LinearLayout coinLayout;
	/**
	 * Only one of coinLayout and prizeLayout is visible at a time; onCreate picks which one.
	 */
	LinearLayout prizeLayout;
	//奖励的QQ号码
	EditText qqInput;
	//返回的结果显示的标题
	public static String luckTitle;
	//程序内部对象
	private WenbaApplication application;
	//标题部分的控件
	private TitleTabNavBarView titleBar;
	//抽奖明细
	LuckPoolDetail luckPoolDetail;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_luck);
		application = (WenbaApplication)context.getApplicationContext();	
		
		// 获得传递的抽奖明细
		Intent i = getIntent();
		// Required: HortationActivity puts the detail under this key. If it is missing, the
		// getDescription call below throws.
		luckPoolDetail = (LuckPoolDetail) i.getSerializableExtra("luckPoolDetail");
		
		submitButton = (Button)findViewById(R.id.submit_button);
		viewDetailButton = (Button)findViewById(R.id.view_detail_button);
		descriptionText = (TextView)findViewById(R.id.description_text);
		descriptionText.setText(luckPoolDetail.getDescription());
		coinLayout = (LinearLayout)findViewById(R.id.coin_layout);
		prizeLayout = (LinearLayout)findViewById(R.id.prize_layout);
		// A description containing "币" shows the coin panel and hides the prize panel; any other
		// description shows the reverse. Each visibility is changed only when it differs from the
		// target.
		if(luckPoolDetail.getDescription().contains("币")){
			if(prizeLayout.getVisibility() == View.VISIBLE){
				prizeLayout.setVisibility(View.GONE);
			}
			if(coinLayout.getVisibility() == View.GONE){
				coinLayout.setVisibility(View.VISIBLE);
			}
		}else{
			if(prizeLayout.getVisibility() == View.GONE){
				prizeLayout.setVisibility(View.VISIBLE);
			}
			if(coinLayout.getVisibility() == View.VISIBLE){
				coinLayout.setVisibility(View.GONE);
			}
		}
		qqInput = (EditText)findViewById(R.id.qq_input);
		// Drawable alpha runs from 0 to 255, so 124 makes the input background about half
		// transparent.
		qqInput.getBackground().setAlpha(124);
		submitButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// When the check fails, checkQQInput has already posted message 0 with the prompt,
				// so nothing more is done here.
				if(checkQQInput()){
					// Message 1 shows the static luckTitle, which is shared by every instance of
					// this activity.
					handler.sendEmptyMessage(1);
				}
			}
		});
		viewDetailButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		
		titleBar = (TitleTabNavBarView) findViewById(R.id.title_bar);
		titleBar.findViewById(R.id.add_wenbei).setVisibility(View.VISIBLE);
		titleBar.setTitleValue("抽奖明细");
		titleBar.setCancelOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				finish();
			}
		});
		
		titleBar.setUserPicOnCLickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				startActivity(new Intent(LuckActivity.this, MainActivity.class).putExtra("postion", 17));
			}
		});
		
		titleBar.setSystemMialOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				startActivity(new Intent(LuckActivity.this, MsgActivity.class));
			}
		});
		
		titleBar.setAddWenBeiOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				startActivity(new Intent(LuckActivity.this, PayActivity.class));
			}
		});
		
		titleBar.setHomeOnCLickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				startActivity(new Intent(LuckActivity.this, MainActivity.class));
				LuckActivity.this.finish();
			}
		});
	}
	Handler handler = new Handler(new Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			// Case 0 carries its text in obj; case 1 has no payload and reads luckTitle instead.
			switch(msg.what){
			case 0:
				SettingDialog.showPopuppWindow(LuckActivity.this, (String)msg.obj);
				break;
			case 1:
				SettingDialog.showPopuppWindow(LuckActivity.this, luckTitle);
				break;
			}
			return true;
		}
	});

	// 校验是否已填写QQ号码
	private boolean checkQQInput(){
		boolean isFilled = false;
		// TextUtils.isEmpty only tests for null or zero length, so input made only of spaces
		// counts as filled.
		if(TextUtils.isEmpty(qqInput.getText().toString())){
			// obtainMessage(0, text) puts the prompt in obj for case 0. The popup is shown on a
			// later pass of the main loop, after this click handler returns.
			handler.sendMessage(handler.obtainMessage(0, "请输入QQ号"));
		}else{
			isFilled = true;
		}
		return isFilled;
	}
}
