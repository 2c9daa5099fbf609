/*
 * Click handler that opens MineGroupActivity, building the intent from the fragment's context and
 * starting it through the fragment.
 */
package org.renlabex.wenba.modules.home;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.group.ui.MineGroupActivity;

final class OpenMineGroupListener implements View.OnClickListener {

	final HomeFragment home;
	OpenMineGroupListener(HomeFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(home.context,MineGroupActivity.class);
		home.startActivity(intent);
	}

}
