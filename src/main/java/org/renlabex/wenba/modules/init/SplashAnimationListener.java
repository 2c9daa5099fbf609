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
		// Chains to the next animation; the last one has none. Every end, including intermediate
		// ones, schedules an InitTimerTask 2000 ms later, so three animations give three tasks.
		if (index < activity.animations.length - 1) {
			activity.logoView.startAnimation(activity.animations[index + 1]);
		}
		Timer timer = new Timer();
		timer.schedule(new InitTimerTask(this), 2000);
	}
}
