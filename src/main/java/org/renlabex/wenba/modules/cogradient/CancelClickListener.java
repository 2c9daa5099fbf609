/*
 * Click handler for the cancel button of the delete-confirmation dialog that
 * TextBookItemLongClickListener builds; its onClick runs no statements of its own.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final TextBookItemLongClickListener parent;

	CancelClickListener(TextBookItemLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View v) {
	}
}
