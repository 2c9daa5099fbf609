/*
 * Click listener holding an InterestingFragment reference; its onClick body is empty.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class EmptyClickListener2 implements View.OnClickListener {

	final InterestingFragment fragment;
	
	EmptyClickListener2(InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onClick(View v) {
		
	}

}
