package org.renlabex.wenba.modules.init;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;

/**
 * 系统验证码短信页面
 */
public class FindPasswordSendedSMSActivity extends BaseActivity {
	private TextView titleView;
	private View okButton;
	private View resendButton;

	/**
	 * Uses the context field from BaseActivity, so it must not be called before that field is set.
	 */
	void showToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_password_sended_sms);

		titleView = (TextView) findViewById(R.id.title_label);
		okButton = findViewById(R.id.ok_button);
		resendButton = findViewById(R.id.resend_sms_button);

		titleView.setText("找回密码");

		// The button is made visible in code rather than relying on its state in the layout.
		okButton.setVisibility(View.VISIBLE);
		okButton.setOnClickListener(new FindPasswordSmsBackListener(this));
		resendButton.setOnClickListener(new FindPasswordSmsResendListener(this));
	}

}
