/*
 * Runs off the UI thread to read device contacts into the activity and pass a non-null list to
 * inviteContacts. It then posts NotifyHandlerRunnable to the main thread so the list gets
 * refreshed.
 */
package org.renlabex.wenba.modules.group.ui;

import org.renlabex.wenba.entitys.ContactLoader;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class LoadContactsRunnable implements Runnable {
	final AddGroupMemberActivity activity;

	LoadContactsRunnable(AddGroupMemberActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		ContactLoader contentLoad = new ContactLoader(activity.context);
		// contacts is written on this worker thread and read later on the UI thread.
		activity.contacts = contentLoad.getContact();
		if (activity.contacts != null) {
			AddGroupMemberActivity.inviteContacts(activity, activity.contacts);
		}
		// This post happens even when contacts is null, so the UI is notified in both cases.
		MainThreadPoster.getHandlerPostUI(activity.context, new NotifyHandlerRunnable(this));
	}

}
