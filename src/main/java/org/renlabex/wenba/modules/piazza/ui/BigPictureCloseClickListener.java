/*
 * Closes the picture viewer: any click on the view it is attached to calls finish on the stored
 * BigPictureActivity.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class BigPictureCloseClickListener implements android.view.View.OnClickListener {
	final BigPictureActivity activity;

	BigPictureCloseClickListener(BigPictureActivity bigpictureactivity) {
		activity = bigpictureactivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
