/*
 * Tab listener that MainActivity registers on TabSwitcher; after each switch it stores the new
 * position as the activity's current tab and recolors the status bar for it.
 */
package org.renlabex.wenba.modules;

import android.view.ViewGroup;

final class ExtraTabCheckListener extends OnTabCheckedListener {
	
	final MainActivity activity;

	ExtraTabCheckListener(MainActivity pActivity) {
		this.activity = pActivity;
	}
	
	@Override
	public final void OnRgsExtraCheckedChanged(ViewGroup tabContainer, int checkedId, int position) {
		System.out.println("Extra---- "+position+" checked!!! ");
		
		activity.currentTab = position;
		activity.setBarColor(activity.currentTab);
	}

}
