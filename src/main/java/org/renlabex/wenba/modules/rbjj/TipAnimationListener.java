package org.renlabex.wenba.modules.rbjj;

import android.view.View;
import android.view.animation.Animation;

/**
 * 提示动画结束后隐藏提示，并记下已经提示过
 */
final class TipAnimationListener implements Animation.AnimationListener {
	final IatActivity activity;

	TipAnimationListener(IatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.tipView.setVisibility(View.GONE);
		activity.app.tipShown = true;
	}
}
