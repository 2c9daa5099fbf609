/*
 * Reacts only to a finger lift: it resets the owner's index child text colors and hides the dialog
 * text, and ignores every other action.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.MotionEvent;
import android.view.View;

final class IndexReleaseTouchListener implements View.OnTouchListener {
	private final FocusIphoneTreeView owner;

	IndexReleaseTouchListener(FocusIphoneTreeView focusIphoneTreeView) {
		owner = focusIphoneTreeView;
	}

	@Override
	public  boolean onTouch(View arg0, MotionEvent ev) {
		switch (ev.getAction()) {

		case MotionEvent.ACTION_UP:
			owner.indexView.clearChildViewTextColor();
			owner.dialogText.setVisibility(View.INVISIBLE);
			break;
		}
		// Returning false leaves the event to the touched view's own handling.
		return false;
	}
}
