/*
 * Takes the rank object from a rank response, stores it on the activity as bookRank, and sends it
 * to the handler as message 4, which writes the points, the ranking and the accuracy text.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class InfoRankResponseListener implements ResponseListener {
	
	final MustReciteInfoListActivity activity;
	
	InfoRankResponseListener(MustReciteInfoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest obj,RequestThread level) {
		ObjectResponse rankResponse=(ObjectResponse) response;
		// The cast expects the response result to be a TextBookRank.
		activity.bookRank=(TextBookRank) rankResponse.result;
		activity.handler.sendMessage(activity.handler.obtainMessage(4,activity.bookRank));
	}
}
