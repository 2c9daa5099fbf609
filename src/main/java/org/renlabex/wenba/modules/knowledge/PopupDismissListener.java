/*
 * Stores literaryFragment=false in the order_message preferences whenever the tip popup closes, so
 * later onCreateView calls skip building the tip.
 */
package org.renlabex.wenba.modules.knowledge;

import android.content.SharedPreferences;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {

	private final LiteraryFragment fragment;

	PopupDismissListener(final LiteraryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss()
	{
		SharedPreferences.Editor  editor = this.fragment.preferences.edit();
		editor.putBoolean( "literaryFragment", false );
		editor.commit();
	}
}
