/*
 * Screen where the user types the SMS verification code for a password reset, for the phone number
 * passed in the intent. countdown starts at 60 and lives alongside timerHandler, whose messages
 * are handled by CountdownHandler given this activity. resendView, resendButton and voiceButton
 * are package-private, so that handler and the click listeners in this package can reach them.
 * submitVerifyCode sends the phone, the typed code and the fixed value 2 asynchronously, with
 * separate response and error listeners.
 */
package org.renlabex.wenba.modules.init;

import android.os.Bundle;
import android.os.Handler;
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
import org.renlabex.wenba.protocol.user3.ValidateSmsCodeRequest;

/**
 * 手机号码验证页面
 */
public class FindPasswordFillinVerifyCodeActivity extends BaseActivity {
	private TextView titleView;
	private TextView tipView;
	TextView resendView;
	EditText verifyCodeInput;
	private View submitButton;
	View resendButton;
	private View backButton;
	View voiceButton;

	String phone;
	int countdown = 60;
	/**
	 * Handler(Callback) binds to the Looper of the thread building the activity, so
	 * CountdownHandler's callbacks run on that thread.
	 */
	Handler timerHandler = new Handler(new CountdownHandler(this));

	void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** 校验验证码输入 */
	boolean checkVerifyCodeInput() {
		boolean isValid;
		// Only emptiness is checked; any non-empty text that got past WhitespaceInputFilter counts
		// as valid.
		if (TextUtils.isEmpty(verifyCodeInput.getText().toString())) {
			showToast("请输入验证码");
			isValid = false;
		} else {
			isValid = true;
		}
		return isValid;
	}

	/** 提交验证码 */
	void submitVerifyCode() {
		// The code is read once and also handed to the response listener, so the listener sees
		// exactly the text submitted even if the field changes before the reply.
		String code = verifyCodeInput.getText().toString();
		RequestManager.getInstance().asynGetResponse(
				new ValidateSmsCodeRequest(phone, 2, code),
				new FindPasswordVerifyResponseListener(this, code),
				new FindPasswordVerifyErrorListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_password_fillinverifycode);

		// Read once at creation and reused by every submit.
		phone = (String) getDataFromIntent("phone");
		titleView = (TextView) findViewById(R.id.title_label);
		tipView = (TextView) findViewById(R.id.tip_label);
		resendView = (TextView) findViewById(R.id.resend_label);
		verifyCodeInput = (EditText) findViewById(R.id.verifycode_input);
		verifyCodeInput.setFilters(new InputFilter[] { new WhitespaceInputFilter(this) });
		submitButton = findViewById(R.id.ok_button);
		resendButton = findViewById(R.id.resend_button);
		backButton = findViewById(R.id.back_button);
		voiceButton = findViewById(R.id.voice_button);

		titleView.setText("填写验证码");
		tipView.setText(Html.fromHtml("我们已发送<font color='#6ec530'>短信验证码</font>到您所填的手机号码上，请在下面填写验证码"));
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new FindPasswordFillinBackListener(this));
		backButton.setOnClickListener(new FindPasswordFillinSubmitListener(this));
		resendButton.setOnClickListener(new FindPasswordResendListener(this));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Message 2 is posted on every pause; what it does is decided in CountdownHandler.
		timerHandler.sendEmptyMessage(2);
	}
}
