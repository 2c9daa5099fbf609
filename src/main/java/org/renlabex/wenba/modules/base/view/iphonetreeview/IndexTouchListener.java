/*
 * Drives the owner's index view through a touch. Down and move paint the index background and
 * select the group under the finger, showing its name in the dialog text. Lift makes the
 * background transparent, resets child text colors and hides the dialog.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.MotionEvent;
import android.view.View;
import org.renlabex.wenba.R;

final class IndexTouchListener implements View.OnTouchListener {
	private final FocusIphoneTreeView owner;

	IndexTouchListener(FocusIphoneTreeView focusIphoneTreeView) {
		owner = focusIphoneTreeView;
	}

	@Override
	public  boolean onTouch(View arg0, MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			owner.indexView.setBackgroundDrawable(owner.context.getResources()
					.getDrawable(R.drawable.filleted_corner_color_cccccc_xml));
			selectIndexAt(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			owner.indexView.setBackgroundDrawable(owner.context.getResources()
					.getDrawable(R.drawable.filleted_corner_color_cccccc_xml));
			selectIndexAt(ev);
			break;
		case MotionEvent.ACTION_UP:
			owner.indexView.setBackgroundColor(owner.getResources().getColor(
					android.R.color.transparent));
			owner.indexView.clearChildViewTextColor();
			owner.dialogText.setVisibility(View.INVISIBLE);
			break;
		}
		// False leaves the event unconsumed for the view itself.
		return false;
	}
	/**
	 * Turns the touch y into a position through indexView and jumps the list to the group with
	 * that position. It then shows the index list entry at the same position, so the index list
	 * order has to follow the group order.
	 */
	private void selectIndexAt(MotionEvent event) {
		int selectIndex = owner.indexView.getViewIndex((int) event
				.getY());
		owner.setSelectedGroup(selectIndex);
		String groupName = owner.adapter.getIndexList()
				.get(selectIndex);
		owner.dialogText.setText(groupName);
		owner.dialogText.setVisibility(View.VISIBLE);
	}
}
