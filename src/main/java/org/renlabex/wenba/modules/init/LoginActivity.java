/*
 * Login screen that offers phone-and-password login and third-party platform login through
 * ShareSDK. Account login runs checkInput and then loginWithAccount, which puts the credentials
 * into the shared RequestManager and sends a "loginsystem" LoginRequest. Platform login starts in
 * authorize: it either logs in at once with a valid stored platform user ID or asks the platform
 * for user info, and onComplete then calls loginWithPlatform. Status codes are sent through
 * UIHandler to handleMessage, which turns each one into a what-0 text message on handler. Clicks,
 * input filters, the delayed task and request results are handled by helper classes that are each
 * given this activity.
 */
package org.renlabex.wenba.modules.init;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.user3.LoginRequest;
import org.renlabex.wenba.protocol.user3.UserLoginRequest;

/**
 * 登录Activity，支持手机号密码登录和第三方平台登录 <br>
 */
public class LoginActivity extends BaseActivity implements Handler.Callback,PlatformActionListener {

	/** 标题 */
	private TitleNavBarView titleBar;
	/**
	 * Field names do not match their layout IDs: registerView is bound to R.id.wechat, forgotView
	 * to R.id.tvQq, registerDivider to R.id.forget_password and forgotDivider to R.id.register.
	 */
	private View registerDivider;
	private View forgotDivider;
	private LinearLayout loginContainer;
	private TextView registerView;
	private TextView forgotView;
	private TextView thirdPartyView1;
	private TextView thirdPartyView2;
	private TextView thirdPartyView3;
	/** 手机号 */
	EditText phoneInput;
	/** 密码 */
	EditText passwordInput;
	/** 登录按钮 */
	private Button loginButton;
	/** 字体类型 */
	private Typeface typeface;
	/** 配置信息 */
	SharedPreferences preferences;
	/** 是否需要更新的标识 */
	public boolean updateRequired = true;
	/**
	 * LoginHandler gets the what-0 messages whose obj is the text to show, from checkInput and
	 * handleMessage.
	 */
	Handler handler = new LoginHandler(this);

	/**
	 * 第三方平台登陆
	 * @param platform 第三方平台对象
	 */
	final void loginWithPlatform(Platform platform){

		// Code 2 with the platform name as obj becomes the formatted "logining" string in
		// handleMessage.
		Message msg = new Message();
		msg.what = 2;
		msg.obj = platform.getName();
		UIHandler.sendMessage(msg, this);
		
		// 通知服务器第三方授权登陆
		RequestManager.getInstance().setUserName(platform.getDb().getUserId());
		// The platform's stored user ID is set as the RequestManager user name before the
		// "loginthree" request, overwriting any earlier value; both callbacks are given the
		// platform.
		LoginRequest loginapi = new LoginRequest("loginthree");
		ThirdPartyLoginSuccessCallback responseListener = new ThirdPartyLoginSuccessCallback(
				LoginActivity.this, platform);
		ThirdPartyLoginErrorCallback errorListener = new ThirdPartyLoginErrorCallback(this, platform);
		RequestManager.getInstance().asynGetResponse(loginapi, responseListener, errorListener);
	}

	/**
	 * 平台已授权时直接登录，否则请求获取用户信息
	 */
	static void authorize(LoginActivity activity, Platform platform) {
		// Logs in straight away only when the platform is valid and has a non-empty user ID;
		// otherwise this activity is set as listener, SSO is turned off and showUser(null) fetches
		// the user, and the answer comes back in onComplete, onError or onCancel.
		if (platform.isValid() && !TextUtils.isEmpty(platform.getDb().getUserId())) {
			UIHandler.sendEmptyMessage(1, activity);
			activity.loginWithPlatform(platform);
		} else {
			platform.setPlatformActionListener(activity);
			platform.SSOSetting(false);
			platform.showUser(null);
		}
	}

	/**
	 * 用第三方平台的用户信息注册账号
	 */
	static void registerThirdPartyUser(LoginActivity activity, Platform platform) {
		// Builds the registration User from the platform's stored name, ID and icon; the address
		// field carries the login type "loginthree".
		User user = new User();
		user.setNickName(platform.getDb().getUserName());
		user.setLoginName(platform.getDb().getUserId());
		user.setPicUrl(platform.getDb().getUserIcon());
		String userGender = platform.getDb().getUserGender();
		// Gender mapping: an empty or null value and the one fixed string both give 1, and any
		// other value gives 0.
		if (TextUtils.isEmpty(userGender)) {
			user.setGender(1);
		} else if (userGender.equals("\u7537")) {
			user.setGender(1);
		} else {
			user.setGender(0);
		}
		user.setAddress("loginthree");
		// The same UserLoginRequest type is used for account registration in RegisterActivity;
		// here the result goes to ThirdPartyLoginSuccessCallbackAlt.
		RequestManager.getInstance().asynGetResponse(new UserLoginRequest(user),
				new ThirdPartyLoginSuccessCallbackAlt(activity, platform));
	}

	/**
	 * 检查手机号和密码是否已输入
	 */
	static boolean checkInput(LoginActivity activity) {
		// Stops at the first empty field, phone before password, and posts that field's prompt; it
		// returns true only when both have text. Spaces count as text, because TextUtils.isEmpty
		// only checks length.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.phoneInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7"));
		} else if (TextUtils.isEmpty(activity.passwordInput.getText().toString())) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "\u8bf7\u8f93\u5165\u5bc6\u7801"));
		} else {
			valid = true;
		}
		return valid;
	}

	/**
	 * 手机号密码登录
	 */
	static void loginWithAccount(LoginActivity activity) {
		// The typed phone and password overwrite the credentials held by the RequestManager
		// singleton; checkInput is expected to have passed first.
		RequestManager.getInstance().setUserName(activity.phoneInput.getText().toString());
		RequestManager.getInstance().setPassword(activity.passwordInput.getText().toString());
		RequestManager.getInstance().asynGetResponse(new LoginRequest("loginsystem"),
				new LoginSystemSuccessCallback(activity), new LoginErrorCallback(activity));
	}
	
	public void exit() {
		finish();
		// finish() comes before System.exit(0), so the process ends right after this screen is
		// closed.
		System.exit(0);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Codes 1 to 5 map to string resources shown through handler; any other code is ignored,
		// and false is always returned.
		switch (msg.what) {
		case 1: {
			handler.sendMessage(handler.obtainMessage(0, getString(R.string.userid_found)));
		}
			break;
		case 2: {
			String text = getString(R.string.logining, msg.obj);
			handler.sendMessage(handler.obtainMessage(0, text));
		}
			break;
		case 3: {
			handler.sendMessage(handler.obtainMessage(0, getString(R.string.auth_cancel)));
		}
			break;
		case 4: {
			handler.sendMessage(handler.obtainMessage(0, getString(R.string.auth_error)));
		}
			break;
		case 5: {
			handler.sendMessage(handler.obtainMessage(0, getString(R.string.auth_complete)));
		}
			break;
		}
		return false;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK closes this screen; other results leave it open.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1:
				finish();
				break;
			}
		}
	}

	/**
	 * 获取用户信息取消
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		// Only action code 8 is handled, the same code checked in onComplete and onError.
		if (action == 8) {
			UIHandler.sendEmptyMessage(3, this);
		}
	}
	
	/**
	 * 获取用户信息完成
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		if (action == 8) {
			UIHandler.sendEmptyMessage(5, this);
			// After the user info arrives, login goes on through loginWithPlatform, which reads
			// the user ID the platform now stores.
			loginWithPlatform(platform);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		application.setBar(this);
		typeface = application.getTypeface();
		loginContainer = (LinearLayout)findViewById(R.id.loginLinearLayout);
		// The background alpha is set to 180 out of 255, so the container is partly see-through.
		loginContainer.getBackground().setAlpha(180);
		thirdPartyView1 = (TextView) findViewById(R.id.textView1);
		thirdPartyView2 = (TextView) findViewById(R.id.textView2);
		thirdPartyView3 = (TextView) findViewById(R.id.textView3);
		thirdPartyView1.setTypeface(typeface);
		thirdPartyView2.setTypeface(typeface);
		thirdPartyView3.setTypeface(typeface);
		registerView = (TextView) findViewById(R.id.wechat);
		forgotView = (TextView) findViewById(R.id.tvQq);
		preferences = getSharedPreferences("order_message",
				Context.MODE_PRIVATE);
		phoneInput = (EditText) findViewById(R.id.username);
		phoneInput.setTypeface(typeface);
		// setFilters replaces all existing filters, so any length limit set in the layout is
		// dropped; each field gets its own filter class.
		phoneInput.setFilters(new InputFilter[] {new LoginInputFilter(this)});
		passwordInput = (EditText) findViewById(R.id.password);
		passwordInput.setTypeface(typeface);
		passwordInput.setFilters(new InputFilter[] {new LoginInputFilterAlt(this)});
		loginButton = (Button) findViewById(R.id.login);
		loginButton.setTypeface(typeface);
		registerDivider = findViewById(R.id.forget_password);
		forgotDivider = findViewById(R.id.register);

		registerView.setOnClickListener(new LoginWechatClickListener(this));

		forgotView.setOnClickListener(new LoginQqClickListener(this));

		loginButton.setOnClickListener(new LoginSubmitClickListener(this));

		forgotDivider.setOnClickListener(new LoginRegisterClickListener(this));

		registerDivider.setOnClickListener(new LoginForgetClickListener(this));
		
		titleBar = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleBar.setMessage("\u767b\u5f55");
		titleBar.setCancelButtonVisibility(View.INVISIBLE);
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		titleBar.setMessageColor(Color.WHITE);

		// 初始化sharesdk
		ShareSDK.initSDK(context);
		
		// updateRequired comes from the "update" extra and is true when the extra is missing.
		updateRequired = getIntent().getBooleanExtra("update", true);
		// A single-thread scheduler runs LoginCountdownRunnable once, 3000 ms after creation.
		ScheduledExecutorService trd = Executors
				.newScheduledThreadPool(1);
		trd.schedule(new LoginCountdownRunnable(this),
				3000, TimeUnit.MILLISECONDS);
	}

	@Override
	protected void onDestroy() {
		// stopSDK pairs with the initSDK call in onCreate.
		ShareSDK.stopSDK(context);
		super.onDestroy();
	}

	/**
	 * 获取用户信息出错
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		if (action == 8) {
			UIHandler.sendEmptyMessage(4, this);
		}
		// The stack trace is printed for every action, while the status message is only sent for
		// code 8.
		t.printStackTrace();
	}
}
