/*
 * Handles touches on the owner's index view. Down and move paint the highlight background and
 * select the group under the finger, showing its label in the dialog text. Lift restores a
 * transparent background, resets child text colors and hides the label.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.MotionEvent;
import android.view.View;
import org.renlabex.wenba.R;

final class NoScrollIndexTouchListener implements View.OnTouchListener {
	private final IphoneTreeNoScrollView owner;

	NoScrollIndexTouchListener(IphoneTreeNoScrollView iphoneTreeNoScrollView) {
		owner = iphoneTreeNoScrollView;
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
		// Not consuming the event leaves the index view's own handling in place.
		return false;
	}
	/**
	 * The index position from the touch y is used both to select the group and to read the label,
	 * so label order must match group order; a position outside the list makes get throw.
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
