/*
 * Processes the activity's handler messages on the main thread: code 3 refreshes the tips, code 4
 * starts the update check with an exit callback, other codes do nothing.
 */
package org.renlabex.wenba.modules;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.photo.Updater;

final class MainHandlerCallback implements Handler.Callback {
	
	final MainActivity activity;
	
	MainHandlerCallback(MainActivity pActivity) {
		this.activity = pActivity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 3:
				activity.setTips(0);
				break;
			case 4:
				Updater.getUpdateInstance().checkUpdate(activity, true,
						new ExitListenerAdapter(this));
				break;
			default:
				break;
		}
		// Returning false lets Handler also call its own handleMessage, which does nothing for a
		// plain Handler.
		return false;
	}

}
