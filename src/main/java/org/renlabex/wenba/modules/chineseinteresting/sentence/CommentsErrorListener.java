package org.renlabex.wenba.modules.chineseinteresting.sentence;

import java.util.ArrayList;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

/**
 * 100005 (no data) empties the list on a fresh load and only toasts on a load-more. Other errors
 * show their text.
 */
final class CommentsErrorListener implements ErrorListener {
	final SentenceDetailActivity activity;
	private final boolean loadMore;

	CommentsErrorListener(SentenceDetailActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		if (error == null) {
			return;
		}
		if (error.getErrorType() == 100005) {
			if (!loadMore) {
				activity.handler.sendMessage(activity.handler.obtainMessage(1, 0, 0, new ArrayList<Object>()));
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "还没有人造句哦！"));
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "没有更多信息！"));
			}
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
		}
	}
}
