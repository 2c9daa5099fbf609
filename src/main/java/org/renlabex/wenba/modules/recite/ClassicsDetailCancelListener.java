/*
 * Cancel-button handler for the classics detail dialog opened on a long press; it keeps its
 * creator, and its click performs no action.
 */
package org.renlabex.wenba.modules.recite;

import android.view.View;

final class ClassicsDetailCancelListener implements View.OnClickListener {

	final ClassicsItemLongClickListener itemLongClickListener;

	ClassicsDetailCancelListener(
			ClassicsItemLongClickListener modelsItemLongClickListener) {
		this.itemLongClickListener = modelsItemLongClickListener;
	}

	public final void onClick(final View v) {
	}
}
