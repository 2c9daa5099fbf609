/*
 * Starts the textbook radio activity from the radio station fragment's context when the textbook
 * entry is tapped, passing no extras, unlike the other entry listeners.
 */
package org.renlabex.wenba.modules.radiostation;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.radiostation.textbookradio.ui.TextBookRadioActivity;

final class TextBookRadioClickListener implements View.OnClickListener {

	private final RadioStationFragment fragment;

	TextBookRadioClickListener(RadioStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.context, TextBookRadioActivity.class);
		fragment.startActivity(intent);
	}
}
