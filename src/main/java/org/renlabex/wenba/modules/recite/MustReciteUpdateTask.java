/*
 * Replaces MustReciteFragment's whole list with a response's items and sends message 1 so the
 * adapter redraws.
 */
package org.renlabex.wenba.modules.recite;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MustReciteUpdateTask implements Runnable {
	private final Response response;
	final MustReciteResponseListener responseListener;

	MustReciteUpdateTask(MustReciteResponseListener mustReciteResponseListener,
			Response response) {
		this.responseListener = mustReciteResponseListener;
		this.response = response;
	}

	public final void run() {
		// The response must be a ListResponse, or the cast throws ClassCastException.
		List items = ((ListResponse) response).items;
		// Clearing first means an empty response leaves an empty list rather than stale rows.
		responseListener.fragment.mustReciteList.clear();
		responseListener.fragment.mustReciteList.addAll(items);
		responseListener.fragment.handler.sendEmptyMessage(1);
	}
}
