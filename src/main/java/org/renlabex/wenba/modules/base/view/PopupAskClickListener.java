/*
 * Closes the bottom bar's popup and opens MainActivity from the bar's context when this popup
 * entry is clicked.
 */
package org.renlabex.wenba.modules.base.view;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import org.renlabex.wenba.modules.MainActivity;

final class PopupAskClickListener implements OnClickListener {
	
	final BottomNavBarView bottomNavBar;
	
	PopupAskClickListener(BottomNavBarView view) {
		bottomNavBar = view;
	}
	
	@Override
	public final void onClick(View v) {
		bottomNavBar.popupWindow.dismiss();
		Intent newIntent = new Intent(bottomNavBar.context, MainActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity already runs in the task, the activities
		// above it are finished instead of a new copy being stacked on top.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		bottomNavBar.context.startActivity(newIntent);
	}

}
