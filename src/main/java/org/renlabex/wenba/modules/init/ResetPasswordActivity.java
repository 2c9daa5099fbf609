/*
 * Lets a user set a new password once a verification code has been accepted. The phone and code
 * arrive as intent extras under the keys put by FindPasswordVerifyResponseListener. The static
 * checkPasswords validates the two password fields. The static resetPassword sends a
 * ChangePasswordByCodeRequest and hands the new password to ResetPasswordResponseListener.
 */
package org.renlabex.wenba.modules.init;

import android.os.Bundle;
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
import org.renlabex.wenba.protocol.user3.ChangePasswordByCodeRequest;

public class ResetPasswordActivity extends BaseActivity {
	EditText passwordInput;
	EditText confirmInput;
	private View submitButton;
	private TextView titleLabel;
	private TitleNavBarView titleBar;

	String phone;
	String verifyCode;

	final void showToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	// Checks that both passwords are filled in and match
	static boolean checkPasswords(ResetPasswordActivity activity) {
		// Checks run in order and only the first failing one shows a toast: empty password, then
		// empty confirmation, then mismatch. So "abc" with "abd" reports the mismatch.
		boolean valid = false;
		if (TextUtils.isEmpty(activity.passwordInput.getText().toString())) {
			activity.showToast("请输入密码");
		} else if (TextUtils.isEmpty(activity.confirmInput.getText().toString())) {
			activity.showToast("请确认密码");
		} else if (!activity.passwordInput.getText().toString().equals(activity.confirmInput.getText().toString())) {
			activity.showToast("两次输入的密码不一致，请重新输入");
		} else {
			valid = true;
		}
		return valid;
	}

	static void resetPassword(ResetPasswordActivity activity) {
		// The password is read once and passed both to the request and to the listener, so both
		// see the same text.
		String newPassword = activity.passwordInput.getText().toString();
		RequestManager.getInstance().asynGetResponse(
				new ChangePasswordByCodeRequest(activity.phone, activity.verifyCode, newPassword),
				new ResetPasswordResponseListener(activity, newPassword));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_password);

		phone = (String) getDataFromIntent("phone");
		verifyCode = (String) getDataFromIntent("verifyCode");

		titleLabel = (TextView) findViewById(R.id.titileLabel);
		passwordInput = (EditText) findViewById(R.id.pwInput1);
		// Each field gets its own filter instance holding this activity.
		passwordInput.setFilters(new InputFilter[] { new ResetPasswordSpaceFilter(
				this) });

		confirmInput = (EditText) findViewById(R.id.pwInput2);
		confirmInput
				.setFilters(new InputFilter[] { new ResetPasswordSpaceFilter2(
						this) });

		submitButton = findViewById(R.id.submitButton);
		submitButton.setOnClickListener(new ResetPasswordSubmitClick(this));
		
		// Both title-bar buttons are hidden, so this screen has no title-bar cancel or confirm.
		titleBar = (TitleNavBarView)findViewById(R.id.resetTitleNavBarView);
		titleBar.setMessage("重置密码");
		titleBar.setCancelButtonVisibility(View.INVISIBLE);
		titleBar.setOkButtonVisibility(View.INVISIBLE);
	}
}
