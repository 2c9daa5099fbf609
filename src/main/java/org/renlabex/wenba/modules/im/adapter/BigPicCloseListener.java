package org.renlabex.wenba.modules.im.adapter;

import android.view.View;

import org.renlabex.wenba.modules.piazza.ui.BigPictureActivity;

final class BigPicCloseListener implements View.OnClickListener {

	final BigPicPagerAdapter adapter;
	
	BigPicCloseListener(BigPicPagerAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		// The adapter's context must be a BigPictureActivity, or this cast throws. Tapping the
		// image closes the viewer.
		BigPictureActivity activity = (BigPictureActivity) adapter.context;
		activity.finish();
	}

}
