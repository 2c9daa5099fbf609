/*
 * Reports a failed praise request by sending MoreReadAnswerActivity's handler message 0, carrying
 * the error's description text.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class MoreReadLikeErrorListener implements ErrorListener
{
	final MoreReadAnswerActivity activity;

	MoreReadLikeErrorListener(MoreReadAnswerActivity outerinstance) {
		activity = outerinstance;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request, RequestThread requestThread) {
		// A null error sends nothing, so the tap ends silently.
		if (error != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
		}
	}
}
