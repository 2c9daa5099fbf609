/*
 * Click handler that ends the detail screen by calling finish on the activity it was built with.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;

final class FinishClickListener implements android.view.View.OnClickListener {

	final TextBookRadioDetailActivity activity;

	FinishClickListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}
}
