/*
 * Plays InitActivity's logo animations one after another, and after the last one ends it schedules
 * InitTimerTask.
 */
package org.renlabex.wenba.modules.init;

import android.view.animation.Animation;

import java.util.Timer;

final class SplashAnimationListener implements Animation.AnimationListener {
	final InitActivity activity;
	private int index;

	public SplashAnimationListener(InitActivity activity, int index) {
		this.activity = activity;
		this.index = index;	}

	@Override
	public final void onAnimationStart(Animation animation) {}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Chains to the next animation; only the last one schedules the login check 2000 ms later.
		if (index < activity.animations.length - 1) {
			activity.logoView.startAnimation(activity.animations[index + 1]);
			return;
		}
		// java.util.Timer runs the task on its own background thread, not on the UI thread.
		Timer timer = new Timer();
		timer.schedule(new InitTimerTask(this), 2000);
	}
}
