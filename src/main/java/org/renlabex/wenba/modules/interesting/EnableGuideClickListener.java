/*
 * Re-enables the breakthrough guide. On click it writes the flag to the fragment's preferences and
 * then asks the fragment to show its tip popup. PopupDismissListener writes false under the same
 * key.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Stores true under "breakthroughFragment" before showing the tip popup at titleNavBar.
 */
final class EnableGuideClickListener implements View.OnClickListener {

	final InterestingFragment fragment;
	
	
	EnableGuideClickListener(@SuppressWarnings("hiding") InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onClick(View view) {
		SharedPreferences.Editor edit = fragment.preferences.edit();
		edit.putBoolean("breakthroughFragment", true);
		// commit writes synchronously, so the flag is stored before the popup appears.
		edit.commit();
		fragment.showTipPopup(fragment.titleNavBar);
	}

}
