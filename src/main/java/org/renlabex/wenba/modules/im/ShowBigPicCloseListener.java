package org.renlabex.wenba.modules.im;

import android.view.View;

final class ShowBigPicCloseListener implements View.OnClickListener {

	final ShowBigPicActivity activity;

	ShowBigPicCloseListener(final ShowBigPicActivity activity) {
		
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Closing the picture viewer only finishes its activity; nothing is returned.
		activity.finish();
	}
}
