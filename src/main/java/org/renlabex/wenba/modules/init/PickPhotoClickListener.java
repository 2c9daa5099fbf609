/*
 * Starts photo selection from ImprovePersonalInfoActivity, first hiding the soft keyboard tied to
 * the nickname input.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

import org.renlabex.wenba.util.DisplayUtils;

final class PickPhotoClickListener implements View.OnClickListener {
	final ImprovePersonalInfoActivity activity;

	PickPhotoClickListener(ImprovePersonalInfoActivity activity) { this.activity = activity; }

	@Override
	public final void onClick(View v) {
		DisplayUtils.hideSoftKeyboard(activity.context, activity.nicknameInput);
		activity.photoPicker.doPickPhotoAction();
	}
}
