/*
 * Reacts to page changes in the intro flow: page 2 fades in the title and subtitle texts and makes
 * them clickable, and every other page fades out whichever of them is still visible. The title
 * opens the recitation dialog and the subtitle goes straight to login.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.view.flow.OnSwitchedListener;

final class CircleFlowSwitchListener implements OnSwitchedListener {
	final CircleFlowIndicatorActivity activity;

	CircleFlowSwitchListener(CircleFlowIndicatorActivity context) {
		this.activity = context;
	}

	@Override
	public final void onSwitched(View view, int position) {
		if (position == 2) {
			activity.titleText.setVisibility(View.VISIBLE);
			activity.subtitleText.setVisibility(View.VISIBLE);
			// One Animation instance drives both texts, so they fade in together.
			Animation fadeInAnimation = AnimationUtils.loadAnimation(activity.context, R.anim.fade_in);
			activity.subtitleText.setAnimation(fadeInAnimation);
			activity.subtitleText.startAnimation(fadeInAnimation);
			activity.titleText.setAnimation(fadeInAnimation);
			activity.titleText.startAnimation(fadeInAnimation);
			// Fresh listeners are attached each time page 2 is reached, replacing any set on an
			// earlier visit.
			activity.titleText.setOnClickListener(new CircleFlowOpenDialogClick(CircleFlowSwitchListener.this));

			activity.subtitleText.setOnClickListener(new CircleFlowLoginDirectClick(CircleFlowSwitchListener.this));
		}
		else {

			// The visibility checks make repeated switches between other pages skip the fade-out,
			// so it plays only once after leaving page 2.
			if (activity.titleText.getVisibility() == View.VISIBLE) {
				Animation fadeOutAnimation = AnimationUtils.loadAnimation(activity.context, R.anim.fade_out);
				activity.titleText.setAnimation(fadeOutAnimation);
				activity.titleText.startAnimation(fadeOutAnimation);
				activity.titleText.setVisibility(View.INVISIBLE);
			}
			if (activity.subtitleText.getVisibility() == View.VISIBLE) {
				Animation fadeOutAnimation2 = AnimationUtils.loadAnimation(activity.context, R.anim.fade_out);
				activity.subtitleText.setAnimation(fadeOutAnimation2);
				activity.subtitleText.startAnimation(fadeOutAnimation2);
				activity.subtitleText.setVisibility(View.INVISIBLE);
			}

		}
	}

}
