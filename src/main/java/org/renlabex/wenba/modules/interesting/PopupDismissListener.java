/*
 * When the popup it is attached to is dismissed, writes false under "breakthroughFragment" in the
 * fragment's preferences, the same key EnableGuideClickListener sets to true.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

	final InterestingFragment fragment;
	
	
	PopupDismissListener(@SuppressWarnings("hiding") InterestingFragment intonicTrainingFragment) {
		fragment = intonicTrainingFragment;
	}
	
	@Override
	public void onDismiss() {
		SharedPreferences.Editor edit = fragment.preferences.edit();
		edit.putBoolean("breakthroughFragment", false);
		// commit writes synchronously, so the stored flag is already false when onDismiss returns.
		edit.commit();
	}

}
