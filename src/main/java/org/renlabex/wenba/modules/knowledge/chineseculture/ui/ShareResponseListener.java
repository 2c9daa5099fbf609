/*
 * On a successful share request, builds a message with what code 2 and the success text as its
 * payload, then sends it through the activity's handler so the reply is handled on that handler's
 * thread.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.os.Message;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class ShareResponseListener implements ResponseListener {

	final KnowledgeChineseCultureDetailActivity activity;
	
	ShareResponseListener(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		Message message = activity.handler.obtainMessage(2);
		message.obj = "分享成功！";
		activity.handler.sendMessage(message);
	}

}
