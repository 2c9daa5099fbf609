/*
 * Clears the bar's navigator layout selected state when the popup window closes, undoing the
 * highlight it had while open.
 */
package org.renlabex.wenba.modules.base.view;

import android.widget.PopupWindow;

final class BottomNavBarDismissListener implements PopupWindow.OnDismissListener {
	
	final BottomNavBarView bottomNavBar;
	
	BottomNavBarDismissListener(BottomNavBarView navBar) {
		bottomNavBar = navBar;
	}
	
	@Override
	public final void onDismiss() {
		bottomNavBar.navigatorLayout.setSelected(false);
	}

}
