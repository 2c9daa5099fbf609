/*
 * Shows the registration-success screen and logs the new account in. Phone and password arrive as
 * intent extras from ImprovePersonalInfoHandler. The back key, through onKeyDown, calls
 * loginAfterRegister, which stores them in the shared RequestManager and sends an asynchronous
 * LoginRequest; its outcome goes to RegisterSucceedLoginCallback or RegisterErrorListener. The
 * next button gets RegisterSucceedClickListener.
 */
package org.renlabex.wenba.modules.init;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.user3.LoginRequest;

public class RegisterSucceedActivity extends BaseActivity {
	private TextView labelOne;
	private TextView labelTwo;
	private Button nextButton;

	private TitleNavBarView titleBar;
	/**
	 * Filled from the intent in onCreate; loginAfterRegister relies on them being set.
	 */
	String phone;
	String password;

	private Typeface typeface;
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_succeed);
		application.setBar(this);

		typeface = application.getTypeface();
		preferences = getSharedPreferences("order_message", MODE_PRIVATE);

		phone = (String) getDataFromIntent("phone");
		password = (String) getDataFromIntent("password");
		nextButton = (Button) findViewById(R.id.lastButton);
		nextButton.setTypeface(typeface);

		labelOne = (TextView) findViewById(R.id.textView1);
		labelTwo = (TextView) findViewById(R.id.textView2);
		labelOne.setTypeface(typeface);
		labelTwo.setTypeface(typeface);

		nextButton.setOnClickListener(new RegisterSucceedClickListener(this));
		
		titleBar = (TitleNavBarView)findViewById(R.id.registerTitleNavBarView);
		// Both title-bar buttons are hidden, so the title bar offers no way back.
		titleBar.setMessage("注册用户");
		titleBar.setCancelButtonVisibility(View.INVISIBLE);
		titleBar.setOkButtonVisibility(View.INVISIBLE);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			loginAfterRegister();
			// Returning true consumes the back key, so the default back handling that would close
			// the screen does not run.
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		break;
		}

		return result;
	}
	final void loginAfterRegister() {
		// Credentials go onto the shared RequestManager before the request is sent, since the
		// LoginRequest itself is built without them.
		RequestManager.getInstance().setUserName(phone);
		RequestManager.getInstance().setPassword(password);

		// 发送登录请求
		LoginRequest loginRequest = new LoginRequest("loginsystem");
		RequestManager.getInstance().asynGetResponse(loginRequest, 
				new RegisterSucceedLoginCallback(this), 
				new RegisterErrorListener(this));
	}
}
