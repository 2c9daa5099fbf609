/*
 * Cancel-button listener that showPurchaseDialog attaches to the not-enough-keys dialog; its click
 * handler has an empty body.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class FragmentCancelClickListener implements android.view.View.OnClickListener {
	private final MasterFragment fragment;

	FragmentCancelClickListener(MasterFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {
	}

}
