/*
 * Replaces the fragment's userLevels with the items of a ListResponse, then sends message 2 to the
 * fragment's handler, which calls initAdapter.
 */
package org.renlabex.wenba.modules.mine;

import java.util.List;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MineListUpdateTask implements Runnable {

	final MineDataCallback outer;

	private final Response response;

	MineListUpdateTask(MineDataCallback outer, Response response) {

		this.outer = outer;
		this.response = response;
		
	}

    /**
     * {@inheritDoc}
     */
	@SuppressWarnings("unchecked")
	@Override
	public void run() {

		// The response must be a ListResponse, or this cast throws.
		List data = ((ListResponse) response).items;
		// Clear and addAll keep the same list instance, so any adapter that holds it sees the new
		// items.
		outer.fragment.userLevels.clear();
		outer.fragment.userLevels.addAll(data);
		outer.fragment.handler.sendEmptyMessage(2);

	}
}
