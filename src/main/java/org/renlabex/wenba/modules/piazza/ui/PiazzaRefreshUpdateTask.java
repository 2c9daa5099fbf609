/*
 * Applies a refreshed page to MinePiazzaInfoActivity on the main thread. It moves pageNo forward
 * by 10, then clears and refills infos for a fresh load, or appends to infos for load-more. It
 * always finishes with handler message 1.
 */
package org.renlabex.wenba.modules.piazza.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ListResponse;

final class PiazzaRefreshUpdateTask implements Runnable {
	final PiazzaRefreshResponseListener parent;
	private final Response response;
	private final boolean loadMore;

	PiazzaRefreshUpdateTask(PiazzaRefreshResponseListener refreshResponseListener,
			Response response, boolean loadMore) {
		parent = refreshResponseListener;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public void run() {
		List infos = ((ListResponse) response).items;
        // Two responses take pageNo from 0 to 10 to 20, and this happens before the empty-page
        // check, so an empty page still advances it.
        parent.activity.pageNo = parent.activity.pageNo + 10;
		if (loadMore) {
			// A load-more page with no items keeps infos as it was and only shows a toast.
			if (infos.size() == 0) {
				ToastHelper.getHandlerToastUI(parent.activity.context, "没有更多信息");
			} else {
				parent.activity.infos.addAll(infos);
			}
		} else {
			parent.activity.infos.clear();
			parent.activity.infos.addAll(infos);
		}
		parent.activity.handler.sendEmptyMessage(1);
	}
}
