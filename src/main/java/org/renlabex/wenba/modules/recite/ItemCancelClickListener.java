/*
 * Cancel-button listener that ItemLongClickListener gives to the detail dialog it builds; it keeps
 * that listener, and its click handler has an empty body.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class ItemCancelClickListener
		implements android.view.View.OnClickListener {
	private final ItemLongClickListener listener;

	ItemCancelClickListener(ItemLongClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onClick(View view) {

	}
}
