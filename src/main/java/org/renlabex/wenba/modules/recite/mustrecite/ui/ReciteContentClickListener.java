/*
 * Click listener that opens the picture dialog through MustReciteContentActivity.showPictureDialog
 * for the activity given at construction.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class ReciteContentClickListener implements View.OnClickListener {
	final MustReciteContentActivity activity;

	ReciteContentClickListener(MustReciteContentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		MustReciteContentActivity.showPictureDialog(activity);
	}
}
