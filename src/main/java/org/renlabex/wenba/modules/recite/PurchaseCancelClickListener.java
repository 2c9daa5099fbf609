/*
 * Cancel-button listener for the confirm dialog that showPurchaseDialog builds when enough keys
 * are held; its click handler has an empty body.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class PurchaseCancelClickListener
		implements android.view.View.OnClickListener {
	private final MasterFragment fragment;

	PurchaseCancelClickListener(MasterFragment f) {
		fragment = f;
	}

	@Override
	public final void onClick(View v) {

	}

}
