/*
 * Settings menu screen. onCreate binds the rows and buttons to their click classes and applies the
 * app typeface. onResume shows or hides the new-message tip from a stored preference. The static
 * helpers are for the click classes: showPopupWindow opens the logout popup over a dimmed window,
 * and showCloseDialog asks before closing the app. popupWindow is created once and reused, but its
 * dismiss listener is set again on every show.
 */
package org.renlabex.wenba.modules.settings;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/** 设置 */
public class SettingsActivity extends BaseActivity {
	
	WenbaApplication app;
	Typeface typeface;
	/**
	 * Created on the first showPopupWindow call and reused for every later one.
	 */
	PopupWindow popupWindow;
	
	private TitleNavBarView titleBar;
	private RelativeLayout privacyItem;
	private RelativeLayout aboutItem;
	private RelativeLayout accountSecurityItem;
	private RelativeLayout exitItem;
	private RelativeLayout feedbackItem;
	private TextView privacyText;
	private TextView aboutText;
	private TextView accountText;
	private TextView payText;
	private TextView exitText;
	private TextView newMsgText;
	public static String shareImagePath;

	static void showPopupWindow(SettingsActivity activity) {
		// Only the first call inflates the layout and wires the buttons; later calls reuse the
		// same view and listeners.
		if (activity.popupWindow == null) {
			View view = View.inflate(activity.context, R.layout.popup_exit, null);
			// -2 is WRAP_CONTENT for both width and height; true makes the popup focusable, so it
			// takes touch and back-key input.
			activity.popupWindow = new PopupWindow(view, -2, -2, true);
			Button okBtn = (Button) view.findViewById(R.id.logoutButton);
			((TextView) view.findViewById(R.id.textView1)).setTypeface(activity.typeface);
			((TextView) view.findViewById(R.id.textView2)).setTypeface(activity.typeface);
			okBtn.setTypeface(activity.typeface);
			okBtn.setOnClickListener(new SettingsLogoutClick(activity));
			Button invokeBtn = (Button) view.findViewById(R.id.btn_invoke);
			invokeBtn.setOnClickListener(new SettingsLogoutExitClick(activity));
			invokeBtn.setTypeface(activity.typeface);
		}
		// Set on every show, outside the first-time block, so each showing has this listener.
		activity.popupWindow.setOnDismissListener(new SettingsDismissListener(activity));
		activity.popupWindow.setTouchable(true);
		// Color 0 is fully transparent. On older Android versions a PopupWindow needs a background
		// drawable before an outside touch can dismiss it.
		ColorDrawable background = new ColorDrawable(0);
		activity.popupWindow.setBackgroundDrawable(background);
		// 弹窗显示时背景变暗
		WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
		// The window stays at 0.4 opacity until its attributes are set back, which this method
		// never does.
		attributes.alpha = 0.4f;
		activity.getWindow().setAttributes(attributes);
		activity.popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		activity.popupWindow.setAnimationStyle(R.style.NoviceGuideDialogAnim);
	}

	/** 关闭应用确认框 */
	static void showCloseDialog(SettingsActivity activity) {
		CustomAlertDialog2 dialog = new CustomAlertDialog2(activity.context, R.style.ActionSheetDialogStyle);
		dialog.setTitle(-1, "温馨提示");
		dialog.setMessage("是否关闭应用？");
		dialog.setOkButton("关闭", -1, new SettingsConfirmClick(activity));
		dialog.setCancelButton("取消", -1, new SettingsNoOpClick(activity));
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		app = (WenbaApplication) context.getApplicationContext();
		app.setBar(this);
		typeface = app.getTypeface();
		aboutItem = (RelativeLayout) findViewById(R.id.rank_setting);
		accountSecurityItem = (RelativeLayout) findViewById(R.id.system_notification_setting);
		privacyItem = (RelativeLayout) findViewById(R.id.help_setting);
		feedbackItem = (RelativeLayout) findViewById(R.id.feedback_setting);
		exitItem = (RelativeLayout) findViewById(R.id.share_setting);
		accountText = (TextView) findViewById(R.id.tv_account);
		payText = (TextView) findViewById(R.id.tv_pay);
		privacyText = (TextView) findViewById(R.id.privacy_setting);
		aboutText = (TextView) findViewById(R.id.about_setting);
		exitText = (TextView) findViewById(R.id.tv_invoke);
		aboutText.setTypeface(typeface);
		privacyText.setTypeface(typeface);
		payText.setTypeface(typeface);
		accountText.setTypeface(typeface);
		exitText.setTypeface(typeface);
		
		accountSecurityItem.setOnClickListener(new SettingsImproveInfoClick(this));
		privacyItem.setOnClickListener(new SettingsModifyPasswordClick(this));
		aboutItem.setOnClickListener(new SettingsFeedbackClick(this));
		feedbackItem.setOnClickListener(new SettingsMsgClick(this));
		exitItem.setOnClickListener(new SettingsShareClick(this));
		Button invokeBtn = (Button) findViewById(R.id.btn_invoke);
		invokeBtn.setTypeface(typeface);
		invokeBtn.setOnClickListener(new SettingsInvokeClick(this));
		
		titleBar = (TitleNavBarView) findViewById(R.id.titleNavbar);
		titleBar.setMessage("设置");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		titleBar.setCancelButton("", R.drawable.back, new SettingsFinishClick(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Looked up again on every resume. The tip shows whenever the stored newsystemmsg int is
		// not 0; e.g. 2 shows it and 0 hides it.
		newMsgText = (TextView) findViewById(R.id.tv_newmessage_tips);
		if(org.seldenor.framework.utils.PreferenceUtils.getInstance(context).loadInt("newsystemmsg") == 0) {
			newMsgText.setVisibility(View.GONE);
		} else {
			newMsgText.setVisibility(View.VISIBLE);
		}
	}
	
}
