/*
 * Runnable that MainActivity schedules after startup; when updateOnStart is set it posts message
 * 4, the update check, to the activity's handler.
 */
package org.renlabex.wenba.modules;

final class DelayedUpdateCheckTask implements Runnable {
	
	final MainActivity activity;

	DelayedUpdateCheckTask(MainActivity pActivity) {
		this.activity = pActivity;
	}

	@Override
	public final void run() {
		if (activity.updateOnStart)
			activity.handler.sendEmptyMessage(4);
	}

}
