/*
 * Opens MineKeyActivity with a plain startActivity, so no result comes back to the fragment.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.mine.MineKeyActivity;

final class MineKeyClickListener implements View.OnClickListener {

	final InterestingFragment fragment;
	
	
	MineKeyClickListener(@SuppressWarnings("hiding") InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(fragment.context, MineKeyActivity.class);
		fragment.startActivity(intent);
	}

}
