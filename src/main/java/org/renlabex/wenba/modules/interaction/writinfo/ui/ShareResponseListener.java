/*
 * Success callback for sharing: the response is not read, and the only effect is a what 0 message
 * whose success text WritInfoDetailHandler shows as a toast.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

final class ShareResponseListener implements ResponseListener {

	final WritInfoDetailActivity activity;
	
	ShareResponseListener(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread sender) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "分享成功！"));
	}

}
