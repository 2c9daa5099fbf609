/*
 * Receives a network response for the mine screen and hands it, wrapped in a MineListUpdateTask,
 * to MainThreadPoster.getHandlerPostUI. That task then replaces the fragment's level list and
 * triggers the list rebuild.
 */
package org.renlabex.wenba.modules.mine;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class MineDataCallback implements ResponseListener {

	final MineFragment fragment;

	MineDataCallback(MineFragment fragment) {

		this.fragment = fragment;

	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {

		// The response is not inspected here; the task later casts it to ListResponse.
		MainThreadPoster.getHandlerPostUI(new MineListUpdateTask(this, response));

	}
}
