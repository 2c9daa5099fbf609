/*
 * Handler callback that ends the read card list's pull-to-refresh on message 0.
 */
package org.renlabex.wenba.modules.accumulation;

import android.os.Handler;
import android.os.Message;

final class ReadCardRefreshHandler implements Handler.Callback {
	final ReadCardDetailActivity activity;

	ReadCardRefreshHandler(ReadCardDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public final boolean handleMessage(Message message) {
		switch(message.what) {
		// This screen uses code 0, while the comment list handler uses code 1.
		case 0:
			this.activity.listView.onRefreshComplete();
			break;
		}

		return false;
	}
}
