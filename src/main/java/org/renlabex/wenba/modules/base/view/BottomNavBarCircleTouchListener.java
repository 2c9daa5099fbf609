/*
 * Gives the bottom bar's message area a pressed look while a finger is down and restores it when
 * the finger lifts. Which view changes depends on the bar's shared messageStyle field: style 1
 * swaps the center icon's background, style 2 the right icon's background, and any other value
 * toggles the selected state of the sub-text view.
 */
package org.renlabex.wenba.modules.base.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import org.renlabex.wenba.R;

final class BottomNavBarCircleTouchListener implements OnTouchListener {
	
	final BottomNavBarView bottomNavBar;
	
	BottomNavBarCircleTouchListener(BottomNavBarView navBar) {
		bottomNavBar = navBar;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (bottomNavBar.messageStyle) {
			case 1:
				bottomNavBar.iconCenterView.setBackgroundResource(R.drawable.btn_blue_pressed);
				break;
			case 2:
				bottomNavBar.iconRightView.setBackgroundResource(R.drawable.btn_blue_pressed);
				break;
			default:
				bottomNavBar.messageSubTextView.setSelected(true);
				break;
			}
			break;
		// A move re-applies the same pressed look as a down, so the highlight holds while the
		// finger slides.
		case MotionEvent.ACTION_MOVE:
			switch (bottomNavBar.messageStyle) {
			case 1:
				bottomNavBar.iconCenterView.setBackgroundResource(R.drawable.btn_blue_pressed);
				break;
			case 2:
				bottomNavBar.iconRightView.setBackgroundResource(R.drawable.btn_blue_pressed);
				break;
			default:
				bottomNavBar.messageSubTextView.setSelected(true);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (bottomNavBar.messageStyle) {
			case 1:
				bottomNavBar.iconCenterView.setBackgroundResource(R.drawable.btn_blue_normal);
				break;
			case 2:
				bottomNavBar.iconRightView.setBackgroundResource(R.drawable.btn_blue_normal);
				break;
			default:
				bottomNavBar.messageSubTextView.setSelected(false);
				break;
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}

}
