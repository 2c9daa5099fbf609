/*
 * Hides a result view shortly after an animation ends, by sending message what 1 to the activity's
 * resultHandler one second after the animation finishes.
 */
package org.renlabex.wenba.modules.interesting;

import android.os.Message;
import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {

	final CommonFinishActivity activity;
	
	AnimationEndListener(CommonFinishActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		Message m = new Message();
		m.what = 1;
		// The 1000 ms delay keeps the finished animation on screen for a moment;
		// HideLoadingHandler treats what 1 as hiding resultImage.
		activity.resultHandler.sendMessageDelayed(m, 1000);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}

}
