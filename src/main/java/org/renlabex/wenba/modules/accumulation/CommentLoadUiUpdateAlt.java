/*
 * Replaces the activity's comments with the list that the refresh flag selects, then notifies the
 * adapter and ends the pull list's refresh.
 */
package org.renlabex.wenba.modules.accumulation;

import java.util.ArrayList;
import java.util.List;

final class CommentLoadUiUpdateAlt implements Runnable {
	final CommentLoadResponseAlt owner;
	private final boolean refresh;
	private final List mergedList;
	private final ArrayList loadedList;

	CommentLoadUiUpdateAlt(CommentLoadResponseAlt resp, boolean isRefresh, List merged, ArrayList loaded) {
		this.owner = resp;
		this.refresh = isRefresh;
		this.mergedList = merged;
		this.loadedList = loaded;
	}

	@Override
	public final void run() {
		if (this.refresh) {
			this.owner.activity.comments.clear();
			this.owner.activity.comments.addAll(this.mergedList);
		} else {
			// Without refresh only the latest page stays. For example, 10 loaded comments replace
			// 30 shown ones.
			this.owner.activity.comments.clear();
			this.owner.activity.comments.addAll(this.loadedList);
		}
		this.owner.activity.adapter.notifyDataSetChanged();
		// This runs after either branch, once the new data is in place.
		this.owner.activity.pullListView.onRefreshComplete();
	}
}
