/*
 * Runs on each dismissal of the tip popup, whether from the close button or a tap outside. It
 * saves readFragment as false, so onCreateView no longer builds the tip.
 */
package org.renlabex.wenba.modules.interaction;

final class TipDismissListener
		implements android.widget.PopupWindow.OnDismissListener {

	final ReadInfoListFragment fragment;

	TipDismissListener(
			ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss() {
		android.content.SharedPreferences.Editor editor = fragment.prefs
				.edit();
		editor.putBoolean("readFragment", false);
		editor.commit();
	}
}
