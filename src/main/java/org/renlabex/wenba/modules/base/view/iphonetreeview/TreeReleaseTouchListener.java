/*
 * When a touch on the attached view lifts, resets the owner's index text colors and hides its
 * dialog text; other actions pass through.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.MotionEvent;
import android.view.View;

final class TreeReleaseTouchListener implements View.OnTouchListener {
	private final IphoneTreeView owner;

	TreeReleaseTouchListener(IphoneTreeView iphoneTreeView) {
		owner = iphoneTreeView;
	}

	@Override
	public  boolean onTouch(View arg0, MotionEvent ev) {
		switch (ev.getAction()) {

		case MotionEvent.ACTION_UP:
			owner.indexView.clearChildViewTextColor();
			owner.dialogText.setVisibility(View.INVISIBLE);
			break;
		}
		return false;
	}
}
