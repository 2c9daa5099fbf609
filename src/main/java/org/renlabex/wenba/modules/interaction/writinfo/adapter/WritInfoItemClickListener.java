/*
 * Click listener that WritInfoAdapter attaches to a row's picture placeholder; it keeps a
 * reference to that adapter.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import android.view.View;

final class WritInfoItemClickListener implements View.OnClickListener {

	final WritInfoAdapter adapter;

	WritInfoItemClickListener(WritInfoAdapter writrecordadapter) {
		super();
		adapter = writrecordadapter;
	}

	public void onClick(View v) {
	}
}
