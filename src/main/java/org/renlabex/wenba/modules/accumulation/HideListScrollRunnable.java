/*
 * Clears the activity's refreshing flag. If the face panel is showing, it moves the list selection
 * to the adapter's count. Otherwise it hides the input layout and shows the input toggle view.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class HideListScrollRunnable implements Runnable {
	final CommentListResizeListener owner;

	HideListScrollRunnable(CommentListResizeListener listener) {
		this.owner = listener;
	}

	@Override
	public final void run() {
		this.owner.activity.refreshing = false;
		if (this.owner.activity.faceLayout.isFaceViewShow()) {
			// The three branches make the same call, and any mode other than 0, 1 or 2 skips the
			// scroll.
			if (0 == this.owner.activity.mode) {
				this.owner.activity.listView.setSelection(this.owner.activity.adapter.getCount());
			} else if (1 == this.owner.activity.mode) {
				this.owner.activity.listView.setSelection(this.owner.activity.adapter.getCount());
			} else if (2 == this.owner.activity.mode) {
				this.owner.activity.listView.setSelection(this.owner.activity.adapter.getCount());
			}
		} else {
			this.owner.activity.inputLayout.setVisibility(View.GONE);
			this.owner.activity.inputToggleView.setVisibility(View.VISIBLE);
		}

	}
}
