/*
 * Forwards each click on its view to WebDetailActivity.refresh; the clicked view itself is
 * ignored.
 */
package org.renlabex.wenba.modules.im;

import android.view.View;

final class WebDetailRefreshListener implements View.OnClickListener {

	final WebDetailActivity activity;

	WebDetailRefreshListener(final WebDetailActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		activity.refresh();
	}
}
