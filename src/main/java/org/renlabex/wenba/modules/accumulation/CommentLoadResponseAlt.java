/*
 * Turns one loaded page of comments into data for a CommentLoadUiUpdateAlt. Every reply moves the
 * activity's pageIndex on by 10. With refresh set, current comments whose id matches a loaded one
 * are dropped and the page is appended. Otherwise mergedComments stays a plain copy, and the UI
 * step shows the loaded page alone.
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

final class CommentLoadResponseAlt implements ResponseListener {
	final CommentListActivity activity;
	private final boolean refresh;

	CommentLoadResponseAlt(CommentListActivity act, boolean pRefresh) {
		this.activity = act;
		this.refresh = pRefresh;
	}

	@Override
	public final void onResponse(Response response, ApiRequest apiRequest, RequestThread requestThread) {
		ArrayList<Comment> loadedComments = (ArrayList<Comment>) ((ListResponse) response).items;
		// This advance happens before the page is looked at, so even an empty page adds 10.
		this.activity.pageIndex += 10;

		List<Comment> mergedComments = new ArrayList<>();
		mergedComments.addAll(this.activity.comments);

		if (this.refresh) {
			List<Comment> duplicates = new ArrayList<>();
			for (int k = 0; k < loadedComments.size(); k++) {
				for (int m = 0; m < mergedComments.size(); m++) {
					// Ids are compared with equals. For example, current ids [1, 2] and loaded ids
					// [2, 3] give merged ids [1, 2, 3], where 2 is the loaded copy.
					if (loadedComments.get(k).getId().equals(mergedComments.get(m).getId())) {
						duplicates.add(mergedComments.get(m));
					}
				}
			}
			// Matches are gathered first and removed afterwards, so the inner loop never walks a
			// list that is shrinking.
			mergedComments.removeAll(duplicates);
			mergedComments.addAll(loadedComments);
		}

		// The list change itself waits for this posted Runnable, which receives both lists and the
		// flag.
		Runnable uiUpdate = new CommentLoadUiUpdateAlt(this, this.refresh, mergedComments, loadedComments);
		MainThreadPoster.getHandlerPostUI(uiUpdate);
	}
}
