/*
 * Send-button listener for the reply box. It posts ReplySendRunnable to the main thread, which
 * reads the post index from the button's tag.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ReplySendClickListener implements View.OnClickListener {
	final PiazzaListAdapter adapter;

	ReplySendClickListener(PiazzaListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		MainThreadPoster.getHandlerPostUI(new ReplySendRunnable(this));
	}

}
