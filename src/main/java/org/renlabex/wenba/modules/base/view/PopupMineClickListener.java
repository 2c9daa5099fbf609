/*
 * Dismisses the bottom bar's popup and launches MainActivity from the bar's context when this
 * popup entry is tapped.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.MainActivity;

final class PopupMineClickListener implements OnClickListener {
	
	final BottomNavBarView bottomNavBar;
	
	PopupMineClickListener(BottomNavBarView view) {
		bottomNavBar = view;
	}
	
	@Override
	public final void onClick(View v) {
		bottomNavBar.popupWindow.dismiss();
		Intent newIntent = new Intent(bottomNavBar.context, MainActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task has the activities
		// above it finished instead of gaining a duplicate above them.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		bottomNavBar.context.startActivity(newIntent);
	}

}
