/*
 * Connects touches on the owner's index view to its selection: down and move highlight the
 * background and call selectIndexAt; lift clears the background and colors and hides the dialog.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.MotionEvent;
import android.view.View;
import org.renlabex.wenba.R;

final class TreeIndexTouchListener implements View.OnTouchListener {
	private final IphoneTreeView owner;

	TreeIndexTouchListener(IphoneTreeView iphoneTreeView) {
		owner = iphoneTreeView;
	}

	@Override
	public  boolean onTouch(View arg0, MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			owner.indexView.setBackgroundDrawable(owner.context.getResources()
					.getDrawable(R.drawable.filleted_corner_color_cccccc_xml));
			// The selection logic lives in IphoneTreeView.selectIndexAt, which reads the list's
			// own adapter.
			owner.selectIndexAt(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			owner.indexView.setBackgroundDrawable(owner.context.getResources()
					.getDrawable(R.drawable.filleted_corner_color_cccccc_xml));
			owner.selectIndexAt(ev);
			break;
		case MotionEvent.ACTION_UP:
			owner.indexView.setBackgroundColor(owner.getResources().getColor(
					android.R.color.transparent));
			owner.indexView.clearChildViewTextColor();
			owner.dialogText.setVisibility(View.INVISIBLE);
			break;
		}
		// Returning false keeps the event unconsumed.
		return false;
	}
}
