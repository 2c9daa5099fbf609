/*
 * Turns failed comment loads into user feedback through DetailHandler. Error type 100005 is
 * treated as an empty page. On a reload (refresh false), the shown list is cleared, the adapter
 * refreshed and a toast says nobody has made a sentence yet. On a next-page load, a toast says
 * there is nothing more. Any other type toasts its description, and a null error is ignored.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.thread.ClearListRunnable;

final class CommentsLoadErrorListener implements ErrorListener {
	final SentenceDetailActivity activity;
	private final boolean refresh;

	CommentsLoadErrorListener(SentenceDetailActivity sentencedetailactivity,
			boolean flag) {
		super();
		activity = sentencedetailactivity;
		refresh = flag;
	}

	@Override
	public void onError(ResponseError responseerror,
			ApiRequest apirequest, RequestThread requestthread) {
		if (null != responseerror) {
			if (responseerror.getErrorType() == 100005) {
				if (!refresh) {
					// The runnable and message 1 go to the same handler in this order, so the
					// adapter is notified after the list is cleared.
					activity.handler.post(new ClearListRunnable(activity.comments));
					activity.handler.sendEmptyMessage(1);
					activity.handler.sendMessage(activity.handler
							.obtainMessage(0, "还没有人造句哦！"));
				} else {
					activity.handler.sendMessage(activity.handler
							.obtainMessage(0, "没有更多信息！"));
				}
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						responseerror.getErrorDesc()));
			}
		}

	}
}
