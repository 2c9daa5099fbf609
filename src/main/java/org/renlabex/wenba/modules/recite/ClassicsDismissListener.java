/*
 * When the popup closes, stores false under the "masterFragment" key in the owning fragment's
 * preferences.
 */
package org.renlabex.wenba.modules.recite;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class ClassicsDismissListener implements PopupWindow.OnDismissListener {

	final MasterFragment fragment;

	ClassicsDismissListener(MasterFragment fragment) {
		this.fragment = fragment;
	}

	public final void onDismiss() {
		SharedPreferences.Editor editor = fragment.preferences.edit();
		editor.putBoolean("masterFragment", false);
		// commit writes to storage synchronously before returning.
		editor.commit();
	}
}
