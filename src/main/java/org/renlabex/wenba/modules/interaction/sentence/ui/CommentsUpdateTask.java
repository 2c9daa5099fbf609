/*
 * Installs a loaded page into the activity's comments list in place, so the adapter keeps the same
 * list, then notifies the adapter. After a next-page load it installs the merged list; after a
 * reload, only the fetched page.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import java.util.List;

final class CommentsUpdateTask implements Runnable {
	private final boolean refresh;
	private final List mergedComments;
	private final List fetchedComments;
	final CommentsLoadListener owner;

	CommentsUpdateTask(CommentsLoadListener commentsloadlistener, boolean flag,
			List list, List list1) {

		super();
		owner = commentsloadlistener;
		refresh = flag;
		mergedComments = list;
		fetchedComments = list1;
	}

	@Override
	public final void run() {
		if (refresh) {
			owner.activity.comments.clear();
			owner.activity.comments.addAll(mergedComments);
		} else {
			owner.activity.comments.clear();
			owner.activity.comments.addAll(fetchedComments);
		}
		owner.activity.commentAdapter.notifyDataSetChanged();
	}
}
