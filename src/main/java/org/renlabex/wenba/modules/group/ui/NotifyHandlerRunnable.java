/*
 * Sends message 0 to the add-member activity's handler, reaching that handler through the loader
 * that posted this runnable.
 */
package org.renlabex.wenba.modules.group.ui;

final class NotifyHandlerRunnable implements Runnable {
	final LoadContactsRunnable loader;

	NotifyHandlerRunnable(LoadContactsRunnable loader) {
		this.loader = loader;
	}

	public final void run() {
		loader.activity.handler.sendEmptyMessage(0);
	}
}
