/*
 * Maps the friend switch to 1 when checked and 0 otherwise, stores it on the activity, and sends
 * both current auth values in one update.
 */
package org.renlabex.wenba.modules.settings;

import android.widget.CompoundButton;

final class PrivacyFriendCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final PrivacyActivity activity;
	
	PrivacyFriendCheckListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.friendAuth= 1;
		} else {
			activity.friendAuth= 0;
		}
		PrivacyActivity.updatePrivacy(activity, activity.friendAuth, activity.searchAuth);
	}
}
