/*
 * Click handler that dismisses the activity's player dialog, which leaves any dismiss listeners on
 * that dialog to react.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.view.View;

final class DismissDialogClickListener implements android.view.View.OnClickListener {

	final TextBookRadioDetailActivity activity;

	DismissDialogClickListener(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final void onClick(View view) {
		activity.playerDialog.dismiss();
	}
}
