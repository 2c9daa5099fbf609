/*
 * Takes the UserLuckDetail out of an ObjectResponse and sends it to the home handler as message 5.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserLuckDetail;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class HomeLuckDetailUpdateTask implements Runnable {

	final HomeLuckDetailResponseListener listener;

	private final Response response;

	HomeLuckDetailUpdateTask(HomeLuckDetailResponseListener listener, Response response) {
		this.listener = listener;
		this.response = response;
	}

	@Override
	public void run() {
		UserLuckDetail detail = (UserLuckDetail) ((ObjectResponse) response).result;
		// The detail travels in msg.obj; HomeMessageHandler's case 5 checks its key flag against
		// "no" before crediting currency.
		listener.home.handler.sendMessage(listener.home.handler.obtainMessage(5, detail));
	}

}
