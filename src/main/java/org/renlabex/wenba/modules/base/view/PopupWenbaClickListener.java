/*
 * Closes the bottom bar's popup and starts MainActivity from the bar's context when this popup
 * entry is clicked.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.MainActivity;

final class PopupWenbaClickListener implements OnClickListener {
	
	final BottomNavBarView bottomNavBar;
	
	PopupWenbaClickListener(BottomNavBarView view) {
		bottomNavBar = view;
	}
	
	@Override
	public final void onClick(View v) {
		bottomNavBar.popupWindow.dismiss();
		Intent newIntent = new Intent(bottomNavBar.context, MainActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity in the task
		// instead of adding a further copy on top.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		bottomNavBar.context.startActivity(newIntent);
	}

}
