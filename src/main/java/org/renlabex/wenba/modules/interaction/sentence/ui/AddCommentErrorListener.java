/*
 * Reports a failed comment post to the user. A non-null error of type 117 is shown as a toast of
 * its description, sent as message 0 to the activity's DetailHandler. Any other error, and a null
 * one, is dropped without feedback.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class AddCommentErrorListener implements ErrorListener {
	final SentenceDetailActivity activity;

	AddCommentErrorListener(SentenceDetailActivity sentencedetailactivity) {
		super();
		activity = sentencedetailactivity;
	}

	@Override
	public void onError(ResponseError responseerror,
			ApiRequest apirequest, RequestThread requestthread) {
		if (null != responseerror) {
			if (responseerror.getErrorType() == 117) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0,
						responseerror.getErrorDesc()));
			}
		}

	}
}
