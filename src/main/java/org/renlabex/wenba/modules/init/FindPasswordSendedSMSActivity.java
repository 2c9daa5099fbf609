/*
 * Screen telling the user that a verification SMS has been sent, with a button to send it again.
 * sendSMS is static and takes the activity as an argument rather than using this. It reads the
 * phone from that activity's intent at call time and shows the given message once a response
 * arrives.
 */
package org.renlabex.wenba.modules.init;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.protocol.user3.SmsCodeRequest;

/**
 * 系统验证码短信页面
 */
public class FindPasswordSendedSMSActivity extends BaseActivity {
	private TextView titleView;
	private View okButton;
	private View resendButton;

	void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** 重新发送验证码短信到 intent 中的手机号，发送成功后提示 message */
	static void sendSMS(final FindPasswordSendedSMSActivity activity, final String message) {
		RequestManager.getInstance().asynGetResponse(
				new SmsCodeRequest((String) activity.getDataFromIntent("phone"), 2),
				new ResponseListener() {
					@Override
					public void onResponse(Response response, ApiRequest request, RequestThread thread) {
						// runOnUiThread posts the toast to the main thread when the callback
						// arrives on another thread, and runs it at once when already there.
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								activity.showToast(message);
							}
						});
					}
				});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_password_sended_sms);

		titleView = (TextView) findViewById(R.id.title_label);
		okButton = findViewById(R.id.ok_button);
		resendButton = findViewById(R.id.resend_sms_button);

		titleView.setText("找回密码");

		okButton.setVisibility(View.VISIBLE);
		okButton.setOnClickListener(new FindPasswordSmsBackListener(this));
		resendButton.setOnClickListener(new FindPasswordSmsResendListener(this));
	}

}
