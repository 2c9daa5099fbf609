/*
 * Click handler that calls ReadInfoDetailActivity.loadGroups; onCreate attaches it to backImage,
 * so that image requests the user's groups instead of leaving.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.view.View;

final class ReadInfoDetailRefreshClickListener implements View.OnClickListener {

	final ReadInfoDetailActivity activity;

	ReadInfoDetailRefreshClickListener(ReadInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ReadInfoDetailActivity.loadGroups(activity);
	}

}
