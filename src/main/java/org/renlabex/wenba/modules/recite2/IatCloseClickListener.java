/*
 * Closes the recitation input screen as a cancel: it clears the application's reciting flag,
 * returns zero for both look-again time and use time under the activity's result code, then
 * finishes.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.view.View;

final class IatCloseClickListener implements View.OnClickListener {
	final RbjjIatActivity activity;

	IatCloseClickListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onClick(View v) {
		this.activity.app.reciting = false;
		Intent intent = new Intent();
		intent.putExtra("lookagaintime", 0);
		intent.putExtra("useTime", 0);
		this.activity.setResult(this.activity.resultCode, intent);
		this.activity.finish();
	}
}
