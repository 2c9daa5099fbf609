package org.renlabex.wenba.modules.interaction;

final class TipDismissListener
		implements android.widget.PopupWindow.OnDismissListener {

	final ReadInfoListFragment fragment;

	TipDismissListener(
			ReadInfoListFragment paramReadInfoListFragment) {
		fragment = paramReadInfoListFragment;
	}

	@Override
	public final void onDismiss() {
		// Any dismissal, including a tap outside, sets readFragment to false so onCreateView skips
		// the tip. commit writes synchronously.
		android.content.SharedPreferences.Editor localEditor = fragment.prefs
				.edit();
		localEditor.putBoolean("readFragment", false);
		localEditor.commit();
	}
}
