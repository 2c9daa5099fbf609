/*
 * Handles the dialog's login button: it records in the "order_message" preferences that the first
 * start is done, then opens LoginActivity and finishes the intro activity, which it reaches
 * through CircleFlowOpenDialogClick and its switch listener.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class CircleFlowLoginClick implements View.OnClickListener {
	final CircleFlowOpenDialogClick parent;

	CircleFlowLoginClick(CircleFlowOpenDialogClick parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {

		parent.parent.activity.cachePrefs = parent.parent.activity.getSharedPreferences("order_message", 0);

		SharedPreferences.Editor editor = parent.parent.activity.cachePrefs.edit();
		editor.putBoolean("firststart", false);
		// commit writes synchronously, so the flag is stored before finish runs.
		editor.commit();
		Intent loginIntent = new Intent(parent.parent.activity.context, LoginActivity.class);
		parent.parent.activity.startActivity(loginIntent);
		parent.parent.activity.finish();
	}

}
