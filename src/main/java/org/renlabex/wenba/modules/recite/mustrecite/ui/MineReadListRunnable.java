/*
 * Runs on the UI thread after the music list arrives, swapping in the new items and then sending
 * message 1 so the handler builds the adapter.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MineReadListRunnable implements Runnable {
	private final MineReadListResponseListener outer;
	private final Response response;

	MineReadListRunnable(MineReadListResponseListener outer, Response response) {
		this.outer = outer;
		this.response = response;
	}

	@Override
	public void run() {
		// The response is cast to ListResponse, and its items replace the list wholesale, so a
		// repeated response does not append twice.
		List objectList = ((ListResponse) response).items;
		outer.activity.backgroundMusicList.clear();
		outer.activity.backgroundMusicList.addAll(objectList);
		outer.activity.handler.sendEmptyMessage(1);
	}
}
