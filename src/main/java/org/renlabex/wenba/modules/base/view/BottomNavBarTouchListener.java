/*
 * Shows the OK button as pressed during a touch: down and move select its subtitle view and set
 * the pressed background color, and lift clears the selection and restores the normal color.
 */
package org.renlabex.wenba.modules.base.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import org.renlabex.wenba.R;

final class BottomNavBarTouchListener implements OnTouchListener {
	
	final BottomNavBarView bottomNavBar;
	
	BottomNavBarTouchListener(BottomNavBarView navBar) {
		bottomNavBar = navBar;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			bottomNavBar.okSubtitleView.setSelected(true);
			bottomNavBar.okButton.setBackgroundResource(R.color.bottom_bar_bg_pressed);
			break;
		case MotionEvent.ACTION_MOVE:
			bottomNavBar.okSubtitleView.setSelected(true);
			bottomNavBar.okButton.setBackgroundResource(R.color.bottom_bar_bg_pressed);
			break;
		case MotionEvent.ACTION_UP:
			bottomNavBar.okSubtitleView.setSelected(false);
			bottomNavBar.okButton.setBackgroundResource(R.color.bottom_bar_bg_normal);
			break;
		default:
			break;
		}
		// False keeps the event flowing to the OK button's click listener.
		return false;
	}

}
