/*
 * Copies a list response's items into the radio station fragment's classification list, then asks
 * the fragment's handler to refresh the adapter showing that list.
 */
package org.renlabex.wenba.modules.radiostation;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class ClassificationListUpdater implements Runnable {

	private final ClassificationResponseListener listener;
	private final Response response;

	ClassificationListUpdater(ClassificationResponseListener listener, Response response) {
		this.listener = listener;
		this.response = response;
	}

	@Override
	public void run() {
		ListResponse lp = (ListResponse) response;
		List list = lp.items;
		// Clearing first replaces rather than appends, so a repeated request does not duplicate
		// rows; the adapter holds this same list object, so a notify is all it needs.
		listener.fragment.classifications.clear();
		listener.fragment.classifications.addAll(list);

		listener.fragment.handler.sendEmptyMessage(1);
	}
}
