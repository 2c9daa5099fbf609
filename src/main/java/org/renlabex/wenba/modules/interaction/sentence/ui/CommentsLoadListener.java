/*
 * Receives a page of comments and builds the new list content, which CommentsUpdateTask installs
 * through MainThreadPoster.getHandlerPostUI. On a reload (refresh false) the fetched page replaces
 * the list. On a next-page load (refresh true) it is merged after the shown comments.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.protocol.response.ListResponse;

final class CommentsLoadListener implements ResponseListener {
	final SentenceDetailActivity activity;
	private final boolean refresh;

	CommentsLoadListener(SentenceDetailActivity sentencedetailactivity,
			boolean flag) {
		super();
		activity = sentencedetailactivity;
		refresh = flag;
	}

	@Override
	public void onResponse(Response response, ApiRequest apirequest,
			RequestThread requestthread) {
		List items = ((ListResponse) response).items;
		
		// Advances by 10 on every successful response, whatever the page size. A reload reset it
		// to 0 before its request.
		activity.commentOffset += 10;
		List list1;
		List list2;
		list1 = new ArrayList<SentenceComment>();
		list1.addAll(activity.comments);
		if (refresh) {
			// drop shown comments that came back again, then append the fetched page
			list2 = new ArrayList<SentenceComment>();
			// Matching is by getId() with equals. For example, shown A,B,C and fetched C,D gives
			// list2 = C. Then list1 = A,B plus C,D = A,B,C,D, so a returned comment moves to its
			// fetched position rather than showing twice.
			for (int i = 0; i < items.size(); i++) {
				for (int k = 0; k < list1.size(); k++)
					if (((SentenceComment) items.get(i)).getId().equals(
							((SentenceComment) list1.get(k)).getId()))
						list2.add((SentenceComment) list1.get(k));

			}

			list1.removeAll(list2);
			list1.addAll(items);
		}

		MainThreadPoster.getHandlerPostUI(new CommentsUpdateTask(this, refresh,
				list1, items));
	}
}
