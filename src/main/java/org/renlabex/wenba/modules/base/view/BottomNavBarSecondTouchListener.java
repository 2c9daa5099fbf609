/*
 * Shows the cancel button as pressed during a touch: down and move select its subtitle view and
 * set the pressed background color, and lift clears the selection and restores the normal color.
 */
package org.renlabex.wenba.modules.base.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import org.renlabex.wenba.R;

final class BottomNavBarSecondTouchListener implements OnTouchListener {
	
	final BottomNavBarView bottomNavBar;
	
	BottomNavBarSecondTouchListener(BottomNavBarView navBar) {
		bottomNavBar = navBar;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			bottomNavBar.cancelSubtitleView.setSelected(true);
			bottomNavBar.cancelButton.setBackgroundResource(R.color.bottom_bar_bg_pressed);
			break;
		case MotionEvent.ACTION_MOVE:
			bottomNavBar.cancelSubtitleView.setSelected(true);
			bottomNavBar.cancelButton.setBackgroundResource(R.color.bottom_bar_bg_pressed);
			break;
		case MotionEvent.ACTION_UP:
			bottomNavBar.cancelSubtitleView.setSelected(false);
			bottomNavBar.cancelButton.setBackgroundResource(R.color.bottom_bar_bg_normal);
			break;
		default:
			break;
		}
		// False leaves the event unconsumed, so the cancel button's click listener still fires.
		return false;
	}

}
