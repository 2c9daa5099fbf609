/*
 * Screen for starting a password reset from a phone number. onCreate filters the phone field,
 * fills in the tip text, and hands the two screen buttons to listener classes in the same package.
 * checkPhoneInput, requestVerifyCode and showToast are package-private and are not called inside
 * this class, so those same-package listeners can reach them. The verify-code request runs
 * asynchronously, and its outcome goes to FindPasswordResponseListener.
 */
package org.renlabex.wenba.modules.init;

import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.user3.SmsCodeRequest;

/**
 * 找回密码界面
 */
public class FindPasswordActivity extends BaseActivity {

	private TextView titleView;
	private TextView tipView;
	EditText phoneInput;
	private View submitButton;
	private View cancelButton;
	private TitleNavBarView titleBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_password);

		titleView = (TextView) findViewById(R.id.title_label);
		tipView = (TextView) findViewById(R.id.tip_label);
		phoneInput = (EditText) findViewById(R.id.phone_input);
		// setFilters replaces any filters the layout declared, so FindPasswordSpaceFilter is the
		// only filter on this field.
		phoneInput.setFilters(new InputFilter[] { new FindPasswordSpaceFilter(this) });
		submitButton = findViewById(R.id.ok_button);
		cancelButton = findViewById(R.id.next_button);

		titleView.setText("找回密码");
		// Html.fromHtml turns the font tag into a coloured span, so only the highlighted word
		// takes the green colour.
		tipView.setText(Html.fromHtml("点击提交按钮后，系统将发送<font color='#6ec530'>验证码</font>到您注册时填写的手机号码上，请注意查收。"));

		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new FindPasswordCloseClick(this));
		cancelButton.setOnClickListener(new FindPasswordNextClick(this));

		titleBar = (TitleNavBarView) findViewById(R.id.title_nav_bar);
		titleBar.setMessage("找回密码");
		// The title bar's own buttons are hidden, leaving the screen's submit and cancel views as
		// the only actions.
		titleBar.setCancelButtonVisibility(View.INVISIBLE);
		titleBar.setOkButtonVisibility(View.INVISIBLE);

	}

	void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** 校验手机号码输入 */
	boolean checkPhoneInput() {
		// Empty input is tested first so it gets its own toast. Otherwise String.matches requires
		// the whole text to fit: a 1, then one of 3, 4, 5 or 8, then nine digits, 11 in all. For
		// example 13812345678 passes, while 12812345678 and the ten-digit 1381234567 both fail. At
		// most one toast is shown.
		boolean isValid = false;
		if (TextUtils.isEmpty(phoneInput.getText().toString())) {
			showToast("请输入手机号码");
		} else if (!phoneInput.getText().toString().matches("1[3458]\\d{9}")) {
			showToast("手机号码不合法");
		} else {
			isValid = true;
		}
		return isValid;
	}

	/** 请求发送验证码 */
	void requestVerifyCode() {
		// The request is asynchronous and this returns at once; the outcome is handled in
		// FindPasswordResponseListener.
		RequestManager.getInstance().asynGetResponse(
				new SmsCodeRequest(phoneInput.getText().toString(), 2),
				new FindPasswordResponseListener(this));
	}

}
