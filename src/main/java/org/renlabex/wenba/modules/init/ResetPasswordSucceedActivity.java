/*
 * Confirms a password reset and offers to log in with the new password. Phone and password come
 * from intent extras. loginWithNewPassword stores them on the shared RequestManager and sends an
 * asynchronous LoginRequest, answered by ResetPasswordSucceedResponseListener or
 * ResetPasswordSucceedErrorListener. The OK button gets ResetPasswordSucceedCloseClick and the
 * login button gets ResetPasswordSucceedClick.
 */
package org.renlabex.wenba.modules.init;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.protocol.user3.LoginRequest;

public class ResetPasswordSucceedActivity extends BaseActivity {
    private TextView messageView;
    private View okButton;
    private View loginButton;
    String phone;
    String password;
    SharedPreferences preferences;

    static void loginWithNewPassword(ResetPasswordSucceedActivity activity) {
        // The credentials must be set before the request, which is created without them.
        RequestManager.getInstance().setUserName(activity.phone);
        RequestManager.getInstance().setPassword(activity.password);
        RequestManager.getInstance().asynGetResponse(new LoginRequest("loginsystem"),
                new ResetPasswordSucceedResponseListener(activity),
                new ResetPasswordSucceedErrorListener(activity));
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_succeed);
        
        preferences = getSharedPreferences("order_message", MODE_PRIVATE);

        phone = (String) getDataFromIntent("phone");
        password = (String) getDataFromIntent("password");

        messageView = (TextView) findViewById(R.id.titileLabel);
        okButton = findViewById(R.id.okButton);
        loginButton = findViewById(R.id.loginButton);

        messageView.setText("找回密码");
        // The OK button is made visible here before its close listener is attached.
        okButton.setVisibility(View.VISIBLE);

        okButton.setOnClickListener(new ResetPasswordSucceedCloseClick(this));
        loginButton.setOnClickListener(new ResetPasswordSucceedClick(this));
    }
}
