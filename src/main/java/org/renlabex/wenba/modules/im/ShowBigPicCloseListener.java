/*
 * Finishes the BigPictureActivity given at construction whenever the view this listener is
 * attached to is clicked.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;

import org.renlabex.wenba.modules.piazza.ui.BigPictureActivity;

final class ShowBigPicCloseListener implements View.OnClickListener {

	final BigPictureActivity activity;

	ShowBigPicCloseListener(final BigPictureActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		activity.finish();
	}
}
