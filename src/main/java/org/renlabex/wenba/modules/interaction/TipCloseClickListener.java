package org.renlabex.wenba.modules.interaction;

import android.view.View;

final class TipCloseClickListener
		implements View.OnClickListener {

	final ReadInfoListFragment fragment;

	TipCloseClickListener(
			ReadInfoListFragment paramReadInfoListFragment) {
		fragment = paramReadInfoListFragment;
	}

	@Override
	public final void onClick(View paramView) {
		// Dismissing fires TipDismissListener, which records that the tip has been seen.
		fragment.tipPopup.dismiss();
	}
}
