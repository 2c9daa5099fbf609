/*
 * Click handler that ReadInfoAdapter attaches to each row's picture loading overlay.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

import android.view.View;

final class ReadInfoItemClickListener implements View.OnClickListener {

	final ReadInfoAdapter adapter;

	ReadInfoItemClickListener(ReadInfoAdapter readInfoAdapter) {
		adapter = readInfoAdapter;
	}

	@Override
	public void onClick(View v) {

	}

}
