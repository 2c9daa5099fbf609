package org.renlabex.wenba.modules.chineseinteresting.sentence;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

/**
 * Shows the server's error text; a null error shows nothing.
 */
final class AddCommentErrorListener implements ErrorListener {
	final SentenceDetailActivity activity;

	AddCommentErrorListener(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread thread) {
		if (error != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
		}
	}
}
