/*
 * Closes the literary tip popup from its close label; PopupDismissListener then stores the flag
 * that hides the tip on later visits.
 */
package org.renlabex.wenba.modules.knowledge;

import android.view.View;

final class DismissPopupClickListener implements View.OnClickListener {

	private final LiteraryFragment fragment;

	DismissPopupClickListener(final LiteraryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v)
	{
		this.fragment.popup.dismiss();
	}
}
