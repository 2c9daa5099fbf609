/*
 * Dismisses the tip popup; the dismissal then runs TipDismissListener, which records that the tip
 * was seen.
 */
package org.renlabex.wenba.modules.interaction;

import android.view.View;

final class TipCloseClickListener
		implements View.OnClickListener {

	final ReadInfoListFragment fragment;

	TipCloseClickListener(
			ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.tipPopup.dismiss();
	}
}
