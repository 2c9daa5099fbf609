/*
 * Does the same first-start bookkeeping and switch to LoginActivity as the dialog's login button,
 * but is wired to the subtitle text, so it skips the recitation dialog and reaches the activity
 * through the switch listener directly.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class CircleFlowLoginDirectClick implements View.OnClickListener {
	final CircleFlowSwitchListener parent;

	CircleFlowLoginDirectClick(CircleFlowSwitchListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {
		parent.activity.cachePrefs = parent.activity.getSharedPreferences("order_message", 0);

		SharedPreferences.Editor editor = parent.activity.cachePrefs.edit();
		editor.putBoolean("firststart", false);
		editor.commit();
		Intent loginIntent = new Intent(parent.activity.context, LoginActivity.class);
		parent.activity.startActivity(loginIntent);
		parent.activity.finish();
	}

}
