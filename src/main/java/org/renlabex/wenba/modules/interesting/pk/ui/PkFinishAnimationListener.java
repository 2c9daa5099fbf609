/*
 * Runs code after the finish animation ends: one second later it sends message code 1 to the
 * activity's handler. In PkFinishHandler, code 1 hides resultIcon.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.os.Message;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

final class PkFinishAnimationListener implements AnimationListener {
	final PkFinishActivity activity;

	PkFinishAnimationListener(PkFinishActivity activity) {
		this.activity = activity;
	}

	public final void onAnimationEnd(Animation arg0) {
		Message msg = new Message();
		msg.what = 1;
		// The one-second delay keeps the result icon visible for a moment after the animation.
		activity.handler.sendMessageDelayed(msg, 1000);
	}

	public final void onAnimationRepeat(Animation arg0) {
	}

	public final void onAnimationStart(Animation arg0) {
	}

}
