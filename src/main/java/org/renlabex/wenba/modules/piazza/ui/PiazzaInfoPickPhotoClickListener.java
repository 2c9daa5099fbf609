/*
 * Add-photo handler on the publish page: it caps the picture count at six, counted by thumbnails
 * in bitmaps, and otherwise starts the image picker.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PiazzaInfoPickPhotoClickListener implements android.view.View.OnClickListener {
	final PiazzaInfoReleaseActivity activity;

	PiazzaInfoPickPhotoClickListener(PiazzaInfoReleaseActivity piazzainforeleaseactivity) {
		activity = piazzainforeleaseactivity;
	}

	@Override
	public final void onClick(View view) {
		// Only exactly 6 blocks; a count of 5 still opens the picker.
		if (6 == activity.bitmaps.size())
			ToastHelper.getHandlerToastUI(activity.context, "\u6700\u591a\u53ea\u80fd\u4e0a\u4f206\u5f20\u56fe\u7247");
		else
			activity.imagePicker.doPickPhotoAction();
	}
}
