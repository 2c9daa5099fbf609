/*
 * Reacts only to a finger lift on the view it is attached to, resetting the owner's index text
 * colors and hiding the dialog text.
 */
package org.renlabex.wenba.modules.base.view.iphonetreeview;

import android.view.MotionEvent;
import android.view.View;

final class NoScrollReleaseTouchListener implements View.OnTouchListener {
	private final IphoneTreeNoScrollView owner;

	NoScrollReleaseTouchListener(IphoneTreeNoScrollView iphoneTreeNoScrollView) {
		owner = iphoneTreeNoScrollView;
	}

	@Override
	public  boolean onTouch(View arg0, MotionEvent ev) {
		switch (ev.getAction()) {

		case MotionEvent.ACTION_UP:
			owner.indexView.clearChildViewTextColor();
			owner.dialogText.setVisibility(View.INVISIBLE);
			break;
		}
		// False keeps the view's own touch handling working.
		return false;
	}
}
