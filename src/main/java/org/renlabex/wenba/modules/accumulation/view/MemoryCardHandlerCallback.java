/*
 * Does MemoryCardView's UI work by message code: 1 redraws the adapter, 0 ends the pull-to-refresh
 * indicator, 3 toasts the text of msg.obj.
 */
package org.renlabex.wenba.modules.accumulation.view;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class MemoryCardHandlerCallback implements Handler.Callback {
	final MemoryCardView card;

	MemoryCardHandlerCallback(MemoryCardView card) {
		this.card = card;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			card.adapter.notifyDataSetChanged();
			break;
		case 0:
			card.listView.onRefreshComplete();
			break;
		case 3:
			DisplayUtils.showCustomTextToast(this.card.context, msg.obj.toString(), false);
			break;
		}
		// Returning false passes the message on to the Handler's own handleMessage, which for a
		// plain Handler does nothing.
		return false;
	}
}
