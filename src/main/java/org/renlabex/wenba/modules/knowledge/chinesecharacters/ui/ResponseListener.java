/*
 * Receives the detail request's response, possibly off the main thread, and hands the character to
 * the activity's handler as message 0, where DetailMessageCallback updates the views.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class ResponseListener implements org.seldenor.framework.cookie.ResponseListener {
	final KnowledgeChineseCharactersDetailActivity activity;

	ResponseListener(KnowledgeChineseCharactersDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onResponse(Response t, ApiRequest request, RequestThread thread) {
		// The cast assumes the request produced an ObjectResponse.
		ObjectResponse ocr = (ObjectResponse) t;
		// A null result is dropped, so current stays null and the screen keeps only the data from
		// the intent.
		if (ocr.result != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, ocr.result));
		}
	}

}
