/*
 * Click listener that closes the fragment's tipPopup when its view is tapped.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class CancelPopupClickListener implements View.OnClickListener {

	final InterestingFragment fragment;
	
	
	CancelPopupClickListener(@SuppressWarnings("hiding") InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onClick(View view) {
		// tipPopup must already exist, or this call throws.
		fragment.tipPopup.dismiss();
	}

}
