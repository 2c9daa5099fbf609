/*
 * Turns one loaded page of comments into data for a CommentLoadUiUpdateList. Every reply moves the
 * activity's pageIndex on by 10. With refresh set, current comments whose id matches a loaded one
 * are dropped and the page is appended. Otherwise merged stays a plain copy, and the UI step shows
 * the loaded page alone.
 */
package org.renlabex.wenba.modules.accumulation;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.protocol.response.ListResponse;

final class CommentLoadResponseList implements ResponseListener {
	final CommentListActivity activity;
	private final boolean refresh;

	CommentLoadResponseList(CommentListActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		List loaded = ((ListResponse) response).items;
		// This advance happens before the page is looked at, so even an empty page adds 10.
		this.activity.pageIndex += 10;
		List merged = new ArrayList();
		merged.addAll(this.activity.comments);
		if (this.refresh) {
			List duplicates = new ArrayList();
			for (int i = 0; i < loaded.size(); ++i) {
				for (int j = 0; j < merged.size(); ++j) {
					// Ids are compared with equals. For example, current ids [1, 2] and loaded ids
					// [2, 3] give merged ids [1, 2, 3], where 2 is the loaded copy.
					if (((Comment) loaded.get(i)).getId().equals(((Comment) merged.get(j)).getId())) {
						duplicates.add((Comment) merged.get(j));
					}
				}
			}

			// Matches are gathered first and removed afterwards, so the inner loop never walks a
			// list that is shrinking.
			merged.removeAll(duplicates);
			merged.addAll(loaded);
		}

		MainThreadPoster.getHandlerPostUI(new CommentLoadUiUpdateList(this, this.refresh, merged, loaded));
	}
}
