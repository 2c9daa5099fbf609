/*
 * Copies a loaded robot list into ChooseOpponentActivity and then asks it to pick an opponent from
 * the new list.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class OpponentLoadRunnable implements Runnable {
	final OpponentResponseListener listener;
	private final Response response;
	OpponentLoadRunnable(OpponentResponseListener listener, Response response) {
		this.listener = listener;
		this.response = response;
	}

	public final void run() {
		// The cast throws ClassCastException if the response is not a ListResponse.
		List items = ((ListResponse)response).items;
		listener.activity.robotCount = ((ListResponse)response).total;
		// The list is cleared first so it holds only this response's robots before
		// assignRandomOpponent reads it.
		listener.activity.robotList.clear();//清除旧的list
		listener.activity.robotList.addAll(items);
		listener.activity.assignRandomOpponent();
	}
}
