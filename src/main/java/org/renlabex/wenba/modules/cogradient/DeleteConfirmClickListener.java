/*
 * Confirm-button handler of the delete dialog: it carries the list position and record picked by
 * the long press and, on click, passes both with the activity to
 * MineReciteTextBookActivity.requestUserSemester.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

import org.renlabex.wenba.entitys.TextBookUserReciteInfo;

final class DeleteConfirmClickListener implements View.OnClickListener {
	final TextBookItemLongClickListener parent;
	private final int position;
	private final TextBookUserReciteInfo info;

	DeleteConfirmClickListener(TextBookItemLongClickListener parent,
			int position, TextBookUserReciteInfo info) {
		this.parent = parent;
		this.position = position;
		this.info = info;
	}

	@Override
	public final void onClick(View v) {
		MineReciteTextBookActivity.requestUserSemester(parent.activity, position, info);
	}
}
