/*
 * When the popup is dismissed, stores false under "classicsFragment" in the fragment's
 * preferences; commit() writes it synchronously before onDismiss returns.
 */
package org.renlabex.wenba.modules.recite;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class ClassicsDismissListener2
		implements PopupWindow.OnDismissListener {
	private final ClassicsFragment fragment;

	ClassicsDismissListener2(ClassicsFragment f) {
		fragment = f;
	}

	@Override
	public final void onDismiss() {
		final ClassicsFragment fragment = this.fragment;
		final SharedPreferences.Editor edit = fragment.prefs.edit();
		edit.putBoolean("classicsFragment", false);
		edit.commit();
	}

}
