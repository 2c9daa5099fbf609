/*
 * Registration screen that collects a phone number, password, its confirmation and a nickname,
 * with a verification-code area. checkInput checks every field in order and posts the first error
 * as a what-0 message to RegisterHandler. register then sends a UserLoginRequest with login type
 * "loginsystem" and hands the result to RegisterSuccessCallback. checkPhoneNumber runs only the
 * phone checks. Clicks, input filters and the title bar back button are helper classes that are
 * each given this activity.
 */
package org.renlabex.wenba.modules.init;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.user3.UserLoginRequest;

/**
 * 注册相关页面 <br>
 * 
 */
public class RegisterActivity extends BaseActivity {

	/** 标题 */
	private TitleNavBarView titleBar;
	/**
	 * Names do not follow layout IDs: getCodeButton is bound to R.id.register with
	 * RegisterSubmitClickListener, submitButton to R.id.get_verify_code with
	 * RegisterCodeClickListener, and codeContainer to R.id.login.
	 */
	private EditText codeInput;
	private Button getCodeButton;
	Button submitButton;
	private View codeContainer;
	TextView codeLabel;
	private TextView phoneLabel;
	View agreementView;
	private TextView passwordLabel;
	private TextView nicknameLabel;

	/** 手机号 */
	EditText phoneInput;
	/** 密码 */
	EditText passwordInput;
	/** 确认密码 */
	EditText confirmPasswordInput;
	/** 用户昵称 */
	EditText nicknameInput;
	/** 字体类型 */
	private Typeface typeface;
	/** 倒计时秒数 */
	int countdownSeconds = 60;
	
	/**
	 * RegisterHandler gets the what-0 messages whose obj is the error text to show.
	 */
	Handler handler = new RegisterHandler(this);

	/**
	 * 检查手机号、密码、确认密码和昵称
	 */
	static boolean checkInput(RegisterActivity activity) {
		// Only the first failing check posts a message, and true is returned only when every check
		// passes, in the order phone, password, confirm, match, then the nickname rules.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.phoneInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801"));
		} else if (!activity.phoneInput.getText().toString().matches("1[34578]\\d{9}")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u624b\u673a\u53f7\u7801\u4e0d\u5408\u6cd5"));
		} else if (TextUtils.isEmpty(activity.passwordInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u8bf7\u8f93\u5165\u5bc6\u7801"));
		} else if (TextUtils.isEmpty(activity.confirmPasswordInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u8bf7\u8f93\u5165\u786e\u8ba4\u5bc6\u7801"));
		} else if (!activity.passwordInput.getText().toString().equals(activity.confirmPasswordInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0,
					"\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"));
		} else if (TextUtils.isEmpty(activity.nicknameInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u8bf7\u8f93\u5165\u6635\u79f0"));
		} else if (TextUtils.isEmpty(activity.nicknameInput.getText().toString().replace(" ", ""))) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u6635\u79f0\u5185\u5bb9\u4e0d\u80fd\u5168\u4e3a\u7a7a"));
		} else if (activity.nicknameInput.getText().toString().length() > 10) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0,
					"\u6635\u79f0\u957f\u5ea6\u4e0d\u80fd\u5927\u4e8e10\u4e2a\u5b57\uff01"));
		} else if (!activity.nicknameInput.getText().toString().contains("&")
				&& !activity.nicknameInput.getText().toString().contains("<")
				&& !activity.nicknameInput.getText().toString().contains(">")) {
			valid = true;
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(0,
					"\u6635\u79f0\u4e0d\u80fd\u8f93\u5165\u975e\u6cd5\u5b57\u7b26\uff01"));
		}
		return valid;
	}

	/**
	 * 提交注册请求
	 */
	static void register(RegisterActivity activity) {
		// Only the phone, password and nickname are sent; the confirmation and verification-code
		// fields are not read here, so checkInput must pass first.
		User user = new User();
		user.setLoginName(activity.phoneInput.getText().toString());
		user.setPassword(activity.passwordInput.getText().toString());
		user.setNickName(activity.nicknameInput.getText().toString());
		// The address field carries the login type, as with "loginthree" in third-party
		// registration.
		user.setAddress("loginsystem");
		RequestManager.getInstance().asynGetResponse(new UserLoginRequest(user), new RegisterSuccessCallback(activity));
	}

	/**
	 * 检查手机号
	 */
	static boolean checkPhoneNumber(RegisterActivity activity) {
		// Runs the same first two phone checks as checkInput, with the same messages.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.phoneInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801"));
		} else if (!activity.phoneInput.getText().toString().matches("1[34578]\\d{9}")) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u624b\u673a\u53f7\u7801\u4e0d\u5408\u6cd5"));
		} else {
			valid = true;
		}
		return valid;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 3 with RESULT_OK passes RESULT_OK on to the caller and closes this screen.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 3:
				setResult(Activity.RESULT_OK);
				finish();
				break;
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		application.setBar(this);
		typeface = application.getTypeface();

		codeInput = (EditText) findViewById(R.id.verify_code);
		codeInput.setTypeface(typeface);
		codeLabel = (TextView) findViewById(R.id.wait_second_text);
		codeLabel.setTypeface(typeface);
		phoneLabel = (TextView) findViewById(R.id.wait_second_content);
		phoneLabel.setTypeface(typeface);
		agreementView = findViewById(R.id.wait_layout);
		passwordLabel = (TextView) findViewById(R.id.textView1);
		nicknameLabel = (TextView) findViewById(R.id.textView2);
		nicknameLabel.setTypeface(typeface);
		passwordLabel.setTypeface(typeface);

		// 手机号输入框
		phoneInput = (EditText) findViewById(R.id.phone);
		phoneInput.setTypeface(typeface);
		// Each input gets its own filter class, which replaces any filters from the layout; the
		// nickname field gets none here.
		phoneInput.setFilters(new InputFilter[] {new RegisterInputFilter(this)});
		// 密码输入框
		passwordInput = (EditText) findViewById(R.id.password);
		passwordInput.setTypeface(typeface);
		passwordInput.setFilters(new InputFilter[] {new RegisterInputFilterAlt(this)});
		// 确认密码输入框
		confirmPasswordInput = (EditText) findViewById(R.id.confirm_password);
		confirmPasswordInput.setTypeface(typeface);
		confirmPasswordInput.setFilters(new InputFilter[] {new RegisterInputFilterSecond(this)});
		// 用户昵称输入框
		nicknameInput = (EditText) findViewById(R.id.nickname);
		nicknameInput.setTypeface(typeface);
		getCodeButton = (Button) findViewById(R.id.register);
		getCodeButton.setTypeface(typeface);
		codeContainer = findViewById(R.id.login);
		submitButton = (Button) findViewById(R.id.get_verify_code);

		codeContainer.setOnClickListener(new RegisterLoginClickListener(this));

		getCodeButton.setOnClickListener(new RegisterSubmitClickListener(this));

		submitButton.setOnClickListener(new RegisterCodeClickListener(this));

		// 标题导航栏
		titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView); 
		titleBar.setMessage("\u6ce8\u518c\u7528\u6237");
		titleBar.setCancelButtonVisibility(View.VISIBLE);
		// The cancel button is made visible and goes back through RegisterBackClickListener.
		titleBar.setCancelButton("", R.drawable.btn_title_nav_bar_cancel, new RegisterBackClickListener(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
	}

	@Override
	public void onPause() {
		// Only calls the superclass; there is no analytics pause here, unlike InitActivity.
		super.onPause();
	}

}
