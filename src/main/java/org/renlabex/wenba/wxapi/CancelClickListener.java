/*
 * Closes the payment result screen when the title bar's back button is clicked.
 */
package org.renlabex.wenba.wxapi;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final WXPayEntryActivity activity;

	CancelClickListener(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
