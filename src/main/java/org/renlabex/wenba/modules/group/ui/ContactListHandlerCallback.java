/*
 * Refreshes the contact list adapter when message 0 reaches the contact screen's handler, and
 * ignores every other message code.
 */
package org.renlabex.wenba.modules.group.ui;

import android.os.Handler;
import android.os.Message;

final class ContactListHandlerCallback implements Handler.Callback {
	final AddGroupMemberContactActivity activity;
	
	ContactListHandlerCallback(AddGroupMemberContactActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.adapter.notifyDataSetChanged();
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback.
		return false;
	}
	
}
