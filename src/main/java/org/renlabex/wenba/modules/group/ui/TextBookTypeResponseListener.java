/*
 * Stores the fetched classification list on the activity and then signals the handler. It sends
 * message 1 to show the picker when the list has items, and otherwise message 0 with a failure
 * toast.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class TextBookTypeResponseListener implements ResponseListener {
	final ChooseTextBookActivity activity;
	
	TextBookTypeResponseListener(ChooseTextBookActivity activity) {
		this.activity = activity;
	}
	
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		ListResponse result = (ListResponse) response;
		activity.classifications = result.items;
		// A null list and an empty list both take the failure branch, so the sheet is never shown
		// without items.
		if (activity.classifications != null && activity.classifications.size() > 0) {
			activity.handler.sendEmptyMessage(1);
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "获取课本类型信息失败!"));
		}
	}
	
}
