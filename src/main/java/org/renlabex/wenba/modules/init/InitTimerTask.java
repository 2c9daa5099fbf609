/*
 * When the timer fires, calls InitActivity.autoLogin with the activity held by the owning splash
 * listener, on the timer's own thread.
 */
package org.renlabex.wenba.modules.init;

import java.util.TimerTask;

final class InitTimerTask extends TimerTask {

	final SplashAnimationListener owner;

	InitTimerTask(final SplashAnimationListener owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		InitActivity.autoLogin(owner.activity);
	}

}
