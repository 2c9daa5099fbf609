/*
 * Scrolls the detail screen's ScrollView to its bottom; onCreate posts it when the user's own
 * writing is shown.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.widget.ScrollView;

final class ScrollToBottomRunnable implements Runnable {
	final WritInfoDetailActivity activity;

	ScrollToBottomRunnable(WritInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
	}
}
