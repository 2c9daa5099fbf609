/*
 * Opens the user's own radio detail screen when its entry in the radio station fragment is tapped,
 * passing a radioLevel extra of the string "1".
 */
package org.renlabex.wenba.modules.radiostation;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.radiostation.mineradio.ui.MineRadioDetailActivity;

final class MineRadioClickListener implements View.OnClickListener {

	private final RadioStationFragment fragment;

	MineRadioClickListener(RadioStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, MineRadioDetailActivity.class);
		intent.putExtra("radioLevel", "1");
		fragment.startActivity(intent);
	}
}
