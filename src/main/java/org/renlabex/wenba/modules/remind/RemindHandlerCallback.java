/*
 * Handler callback for RemindFragment: message 0 refreshes the textbook page in pages[0] and other
 * codes do nothing. Returning false lets the Handler's own handleMessage run too.
 */
package org.renlabex.wenba.modules.remind;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.remind.view.RemindTbkbView;

final class RemindHandlerCallback implements Handler.Callback {
	final RemindFragment fragment;
	RemindHandlerCallback(RemindFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			RemindTbkbView remindTbkbView = (RemindTbkbView) fragment.pages[0];
			remindTbkbView.refreshData();
			break;
		}
		return false;
	}
}
