/*
 * Change-password screen with fields for the old password, the new password and its confirmation.
 * The submit listener is expected to call checkInput, which shows a toast for the first problem it
 * finds, before modifyPassword, which sends a ChangePasswordRequest for the logged-in user ID. The
 * result goes to ModifyPasswordSuccessCallback, which is also given the new password. Each field
 * has its own input filter class, and the back button and handler are helper classes given this
 * activity.
 */
package org.renlabex.wenba.modules.init;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.user3.ChangePasswordRequest;
import org.renlabex.wenba.util.DisplayUtils;

/**
 * 修改密码界面
 */
public class ModifyPasswordActivity extends BaseActivity  {
	/** 原密码 */
	EditText oldPasswordInput;
	/** 新密码 */
	EditText newPasswordInput;
	/** 确认新密码 */
	EditText confirmPasswordInput;
	/** 确认修改 */
	private Button submitButton;
	/** 容器 */
	private LinearLayout container;

	private TextView oldPasswordLabel;
	private TextView newPasswordLabel;
	private TextView confirmPasswordLabel;
	/** 字体类型 */
	private Typeface typeface;
	Handler handler = new ModifyPasswordHandler(this);
	
	/**
	 * Shows a custom text toast through DisplayUtils, passing false as the third argument.
	 */
	final void showToast(String msg) {
		DisplayUtils.showCustomTextToast(context, msg, false);
	}

	/**
	 * 检查输入的原密码、新密码和确认密码
	 */
	static boolean checkInput(ModifyPasswordActivity activity) {
		// Checks run in a fixed order: old, new and confirm for emptiness, then an exact match of
		// new and confirm, with no trimming and case-sensitive, so "abc" and "abc " are rejected
		// as different.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.oldPasswordInput.getText().toString())) {
			activity.showToast("\u8bf7\u8f93\u5165\u65e7\u5bc6\u7801");
		} else if (TextUtils.isEmpty(activity.newPasswordInput.getText().toString())) {
			activity.showToast("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801");
		} else if (TextUtils.isEmpty(activity.confirmPasswordInput.getText().toString())) {
			activity.showToast("\u8bf7\u786e\u8ba4\u65b0\u5bc6\u7801");
		} else if (!activity.newPasswordInput.getText().toString().equals(activity.confirmPasswordInput.getText().toString())) {
			activity.showToast("\u4e24\u6b21\u8f93\u5165\u7684\u65b0\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * 提交修改密码请求
	 */
	static void modifyPassword(ModifyPasswordActivity activity) {
		// Only the old and new passwords are sent; the confirm field is just compared in
		// checkInput, so that check has to run first.
		String oldPassword = activity.oldPasswordInput.getText().toString();
		String newPassword = activity.newPasswordInput.getText().toString();
		RequestManager.getInstance().asynGetResponse(
				new ChangePasswordRequest(activity.application.getLoginUserId(), oldPassword, newPassword),
				new ModifyPasswordSuccessCallback(activity, newPassword));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_password);
		typeface = application.getTypeface();

		application.setBar(this);

		TitleNavBarView titleBar =  (TitleNavBarView) findViewById(R.id.titleNavBarView); 
		titleBar.setMessage("\u4fee\u6539\u5bc6\u7801");
		// The cancel button goes back through ModifyPasswordBackClickListener, and the OK button
		// is hidden.
		titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel, new ModifyPasswordBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		
        oldPasswordLabel = (TextView) findViewById(R.id.oldpasswordTitleTextView);
        newPasswordLabel = (TextView) findViewById(R.id.passwordTitleTextView);
        confirmPasswordLabel = (TextView) findViewById(R.id.confirmTitleTextView);
        confirmPasswordLabel.setTypeface(typeface);
        newPasswordLabel.setTypeface(typeface);
        oldPasswordLabel.setTypeface(typeface);

		// 设置背景透明度
		container = (LinearLayout) findViewById(R.id.modifypasswordLinearLayout);
		// Alpha 180 out of 255 makes the form background partly see-through.
		container.getBackground().setAlpha(180);
		// 原密码输入框
		oldPasswordInput = (EditText) findViewById(R.id.old_password);
		oldPasswordInput.setTypeface(typeface);
		// setFilters replaces any filters from the layout; each password field gets its own filter
		// class.
		oldPasswordInput.setFilters(new InputFilter[] {new ModifyPasswordInputFilter(this)});
		// 新密码输入框
		newPasswordInput = (EditText) findViewById(R.id.password);
		newPasswordInput.setTypeface(typeface);
		newPasswordInput.setFilters(new InputFilter[] {new ModifyPasswordInputFilterAlt(this)});
		// 确认密码输入框
		confirmPasswordInput = (EditText) findViewById(R.id.confirm_password);
		confirmPasswordInput.setTypeface(typeface);
		confirmPasswordInput.setFilters(new InputFilter[] {new ModifyPasswordInputFilterSecond(this)});
		// 提交按钮
		submitButton = (Button) findViewById(R.id.confirm);
		submitButton.setTypeface(typeface);
		
		// Validation and submission are started from ModifyPasswordSubmitClickListener.
		submitButton.setOnClickListener(new ModifyPasswordSubmitClickListener(this));
	}
}
