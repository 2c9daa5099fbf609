/*
 * Shows the account and security screen. On creation it fills the phone field with the user name
 * held by RequestManager and hands clicks on the modify-password row to
 * AccountSecurityModifyPasswordClick. It also sets up the title bar with a back button wired to
 * AccountSecurityFinishClick and no confirm button. It keeps no state beyond its views.
 */
package org.renlabex.wenba.modules.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;

/** 账号与安全 */
public class AccountSecurityActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accountsecurity);
		application.setBar(this);
		
		TextView phone = (TextView) findViewById(R.id.text_phone);
		phone.setText(RequestManager.getInstance().getUserName());
		ViewGroup modifyPwd = (ViewGroup) findViewById(R.id.layout_modifypwd);
		modifyPwd.setOnClickListener(new AccountSecurityModifyPasswordClick(this));
		
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavbar);
		titleBar.setMessage("账号与安全");
		titleBar.setCancelButton("", R.drawable.back, new AccountSecurityFinishClick(this));
		// INVISIBLE hides the confirm button but keeps its space in the title bar layout.
		titleBar.setOkButtonVisibility(View.INVISIBLE);
	}
	
}
