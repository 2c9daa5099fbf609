/*
 * Removes one picked photo from the publish page.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class PiazzaInfoPhotoDeleteClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoReleaseActivity activity;

	PiazzaInfoPhotoDeleteClickListener(PiazzaInfoReleaseActivity piazzainforeleaseactivity) {
		activity = piazzainforeleaseactivity;
	}

	@Override
	public final void onClick(View view) {
		int i = ((Integer) view.getTag()).intValue();
		// The int index selects List.remove(int); the same index is removed from both lists to
		// keep them aligned, e.g. tag 2 drops the third of each.
		activity.bitmaps.remove(i);
		activity.selectedPictures.remove(i);
		activity.resetImageAdapter();
	}
}
