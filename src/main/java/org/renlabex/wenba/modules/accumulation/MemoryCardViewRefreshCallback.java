/*
 * Handler callback that reloads the memory card page of the accumulation fragment on message 0.
 */
package org.renlabex.wenba.modules.accumulation;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.accumulation.view.MemoryCardView;

final class MemoryCardViewRefreshCallback implements Handler.Callback {
	final AccumulationFragment activity;

	MemoryCardViewRefreshCallback(AccumulationFragment fragment) {
		super();
		this.activity = fragment;
	}

	public final boolean handleMessage(Message message) {
		switch(message.what) {
		case 0:
			((MemoryCardView) this.activity.pages[0]).refreshData();
			break;
		}

		// Returns false, so the Handler's own processing may still run.
		return false;
	}
}
