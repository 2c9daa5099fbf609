/*
 * Created for each long press by MinePiazzaInfoItemLongClickListener with the pressed row index
 * and its post, both fixed at that moment.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

import org.renlabex.wenba.entitys.PiazzaInfo;

/**
 * On confirm, passes the captured row position and post to deletePiazzaInfo.
 */
final class DeleteConfirmClickListener implements android.view.View.OnClickListener {

	final MinePiazzaInfoItemLongClickListener outer;
	/**
	 * Adapter position from onItemLongClick, not read again when the button is pressed.
	 */
	private final int position;
	private final PiazzaInfo info;

	DeleteConfirmClickListener(
			MinePiazzaInfoItemLongClickListener minepiazzainfoitemlongclicklistener, int i, PiazzaInfo piazzainfo) {
		outer = minepiazzainfoitemlongclicklistener;
		position = i;
		info = piazzainfo;
	}

	@Override
	public final void onClick(View view) {
		outer.activity.deletePiazzaInfo(position, info);
	}
}
