/*
 * Error callback for a praise request: a non-null error's description is posted as what 0, which
 * MoreWritAnswerHandler toasts, while a null error is dropped and the like count stays unchanged.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class LikeErrorListener implements ErrorListener {

	final MoreWritAnswerActivity activity;
	
	LikeErrorListener(MoreWritAnswerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onError(ResponseError error, ApiRequest request, RequestThread sender) {
		if(error != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getErrorDesc()));
		}
	}

}
