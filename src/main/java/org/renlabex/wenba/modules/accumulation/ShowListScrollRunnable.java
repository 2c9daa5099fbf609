/*
 * Sets the activity's refreshing flag and shows the input layout in place of its toggle view. It
 * then moves the list selection to the adapter's count.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class ShowListScrollRunnable implements Runnable {
	final CommentListResizeListener owner;

	ShowListScrollRunnable(CommentListResizeListener listener) {
		this.owner = listener;
	}

	@Override
	public final void run() {
		this.owner.activity.refreshing = true;
		this.owner.activity.inputLayout.setVisibility(View.VISIBLE);
		this.owner.activity.inputToggleView.setVisibility(View.GONE);
		// The three branches make the same call, and any mode other than 0, 1 or 2 leaves the list
		// where it is.
		if (0 == this.owner.activity.mode) {
			this.owner.activity.listView.setSelection(this.owner.activity.adapter.getCount());
		} else if (1 == this.owner.activity.mode) {
			this.owner.activity.listView.setSelection(this.owner.activity.adapter.getCount());
		} else if (2 == this.owner.activity.mode) {
			this.owner.activity.listView.setSelection(this.owner.activity.adapter.getCount());
		}

	}
}
