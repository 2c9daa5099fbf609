/*
 * Copies the items of a ListResponse into the home fragment's function list, then sends message 1,
 * which makes HomeMessageHandler build a new list adapter.
 */
package org.renlabex.wenba.modules.home;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class HomeListUpdateTask implements Runnable {

	final HomeListResponseListener listener;

	private final Response response;

	HomeListUpdateTask(HomeListResponseListener listener, Response response) {
		this.listener = listener;
		this.response = response;
	}

	@Override
	public void run() {
		List functions = ((ListResponse) response).items;

		// Clearing and refilling keeps the same list object; with zero items, message 1 builds no
		// adapter.
		listener.home.functions.clear();
		listener.home.functions.addAll(functions);

		listener.home.handler.sendEmptyMessage(1);

	}

}
