/*
 * Replaces the activity's comments with the list that the refresh flag selects, then notifies the
 * adapter. Unlike the other load updates, it leaves pullListView untouched.
 */
package org.renlabex.wenba.modules.accumulation;

import java.util.List;

final class CommentLoadUiUpdateList implements Runnable {
	final CommentLoadResponseList owner;
	private final boolean refresh;
	private final List mergedList;
	private final List loadedList;

	CommentLoadUiUpdateList(CommentLoadResponseList owner, boolean refresh, List merged, List loaded) {
		this.owner = owner;
		this.refresh = refresh;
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
	}
}
