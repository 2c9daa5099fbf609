/*
 * Applies a voice-list response on the UI thread, either replacing the list on a refresh or
 * appending to it on a load-more, then sends message 1 to redraw.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class PlayVoiceResponseRunnable implements Runnable {
	private final PlayVoiceResponseListener outer;
	private final Response response;
	private final boolean loadMore;

	PlayVoiceResponseRunnable(PlayVoiceResponseListener outer, Response response, boolean loadMore) {
		this.outer = outer;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public void run() {
		List objectList = ((ListResponse) response).items;
		// offset advances by 10 on every response, whether refresh or load-more, empty or not.
		// Starting at 0, one refresh and one load-more leave it at 20.
		outer.activity.offset = outer.activity.offset + 10;
		if (loadMore) {
			// An empty load-more page leaves the list unchanged and shows a no-more-items toast,
			// while an empty refresh clears the list.
			if (objectList.size() == 0) {
				ToastHelper.getHandlerToastUI(outer.activity.context, "没有更多信息");
			} else {
				outer.activity.voiceList.addAll(objectList);
			}
		} else {
			outer.activity.voiceList.clear();
			outer.activity.voiceList.addAll(objectList);
		}
		outer.activity.handler.sendEmptyMessage(1);
	}
}
