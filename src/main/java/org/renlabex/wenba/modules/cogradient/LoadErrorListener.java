/*
 * Error callback for the record-list request that reacts only to error type 100005 and ignores a
 * null error or any other type.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;

final class LoadErrorListener implements ErrorListener {
	final MineReciteTextBookActivity activity;
	private final boolean loadMore;

	LoadErrorListener(MineReciteTextBookActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest apirequest,
			RequestThread requestthread) {
		if (error != null && error.getErrorType() == 100005) {
			// A refresh posts a runnable that clears the records and then sends message 1 on the
			// same handler queue, so the clear runs before message 1 is handled.
			if (!loadMore) {
				activity.handler.post(new ClearListRunnable(activity.records));
				activity.handler.sendEmptyMessage(1);
			} else {
				activity.handler.sendMessage(activity.handler
						.obtainMessage(3, "没有更多信息"));
			}
		}
	}
}
