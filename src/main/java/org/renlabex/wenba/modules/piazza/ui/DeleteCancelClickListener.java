/*
 * Cancel button handler for the delete dialog built by MinePiazzaInfoItemLongClickListener; its
 * onClick is empty, so nothing is deleted.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class DeleteCancelClickListener implements android.view.View.OnClickListener {

	final MinePiazzaInfoItemLongClickListener outer;

	DeleteCancelClickListener(
			MinePiazzaInfoItemLongClickListener minepiazzainfoitemlongclicklistener) {
		outer = minepiazzainfoitemlongclicklistener;
	}

	@Override
	public final void onClick(View view) {
	}
}
