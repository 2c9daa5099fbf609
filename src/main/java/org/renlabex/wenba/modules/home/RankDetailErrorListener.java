/*
 * Error callback for rank requests. It reports failures through the activity handler as message 2,
 * which is shown as a toast; a null error is ignored.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class RankDetailErrorListener implements ErrorListener {

	final RankDetailActivity activity;

	private final boolean loadMore;

	RankDetailErrorListener(RankDetailActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {

		if (error != null) {
			// Error type 100005 gets fixed text instead of the server description, and on a first
			// load (loadMore false) it also sends message 1 so the header shows the user's own
			// avatar and nickname.
			if (error.getErrorType() == 100005) {
				// 没有更多记录！
				if (!loadMore) {
					activity.handler.sendEmptyMessage(1);
				}

				activity.handler.sendMessage(activity.handler.obtainMessage(2, "没有更多查询结果！"));
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(2, error.getErrorDesc()));
			}
		}

	}

}
