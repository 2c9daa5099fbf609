/*
 * Shows two privacy checkboxes and sends changes to the server. onCreate reads the user's friend
 * and search settings as integers and checks each box only when its value is 1. updatePrivacy
 * sends both values in a SetAuthRequest, and PrivacyAuthResponseListener is given the same two
 * values. The fields friendAuth and searchAuth hold the current settings for the check listeners
 * to use.
 */
package org.renlabex.wenba.modules.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.BaseActivity;
import org.renlabex.wenba.modules.base.view.TitleNavBarView;
import org.renlabex.wenba.protocol.user2.SetAuthRequest;

/** 隐私设置 */
public class PrivacyActivity extends BaseActivity {
	
	private CheckBox friendAuthBox;
	private CheckBox searchAuthBox;
	int searchAuth;
	int friendAuth;

	/** 提交隐私设置 */
	static void updatePrivacy(PrivacyActivity activity, int friendAuth, int searchAuth) {
		RequestManager.getInstance().asynGetResponse(
				new SetAuthRequest(activity.application.getLoginUserId(), friendAuth, searchAuth),
				new PrivacyAuthResponseListener(activity, friendAuth, searchAuth), null, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		application.setBar(this);
		
		friendAuthBox = (CheckBox) findViewById(R.id.cb_friendauth);
		searchAuthBox = (CheckBox) findViewById(R.id.cb_searchauth);
		
		// The listeners are attached before the setChecked calls below, so setting a box to a
		// state it isn't already in also calls its listener.
		friendAuthBox.setOnCheckedChangeListener(new PrivacyFriendCheckListener(this));
		searchAuthBox.setOnCheckedChangeListener(new PrivacySearchCheckListener(this));
		
		TitleNavBarView titleBar = (TitleNavBarView) findViewById(R.id.titleNavbar);
		titleBar.setMessage("隐私");
		titleBar.setCancelButton("", R.drawable.back, new PrivacyFinishClick(this));
		titleBar.setOkButtonVisibility(View.INVISIBLE);
		
		// Both values come from the user record as text; parseInt throws if either one is null or
		// not a number.
		friendAuth = Integer.parseInt(application.user.getFriendAuth());
		searchAuth = Integer.parseInt(application.user.getSearchAuth());
		
		// Any value other than 1, such as 0 or 2, leaves the box unchecked.
		if(friendAuth == 1) {
			friendAuthBox.setChecked(true);
		} else {
			friendAuthBox.setChecked(false);
		}
		
		if(searchAuth == 1) {
			searchAuthBox.setChecked(true);
		} else {
			searchAuthBox.setChecked(false);
		}
	}

}
