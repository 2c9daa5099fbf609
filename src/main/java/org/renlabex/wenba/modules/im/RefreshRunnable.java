/*
 * Applies a list response to ChatActivity's textbook contents when run. It advances textbookPage
 * by 10, then appends the items when isRefresh is true or replaces the list when false, and
 * finally sends empty message 5 to the handler.
 */
package org.renlabex.wenba.modules.im;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class RefreshRunnable implements Runnable {

	final GroupAsyncResponseHandler owner;

	private final Response response;

	private final boolean isRefresh;

	RefreshRunnable(final GroupAsyncResponseHandler owner, final Response response, final boolean isRefresh) {

		this.owner = owner;

		this.response = response;
		
		this.isRefresh = isRefresh;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run() {

		ListResponse listResponse = (ListResponse) response;
		List items = listResponse.items;

		// The offset grows by 10 on every response, including an empty one. For example, 0 becomes
		// 10 after the first run and 20 after the second.
		owner.activity.textbookPage = (owner.activity.textbookPage + 10);
		if (isRefresh) {
			// An empty append shows the no-more-information toast and leaves the list untouched.
			if (items.size() == 0) {

				ToastHelper.getHandlerToastUI(owner.activity.context, "没有更多信息");
			} else {

				owner.activity.textbookContents.addAll(items);
			}
		} else {

			// A non-refresh response clears the list first, so an empty one leaves it empty and
			// shows no toast.
			owner.activity.textbookContents.clear();
			owner.activity.textbookContents.addAll(items);
		}

		// Message 5 is sent in every branch, after the list has been changed.
		owner.activity.handler.sendEmptyMessage(5);
	}
}
