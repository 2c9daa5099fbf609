/*
 * Opens the debate detail screen for a tapped list row, passing along that row's DebateInfo and
 * its index.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.DebateInfo;
import org.renlabex.wenba.modules.interesting.debateinfo.ui.DebateInfoDetailActivity;

final class DebateItemClickListener implements AdapterView.OnItemClickListener {

	final DebateFragment host;

	DebateItemClickListener(final DebateFragment host) {
		this.host = host;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		final DebateInfo item = (DebateInfo) host.adapter.getItem(position);
		final Intent intent = new Intent(host.context, DebateInfoDetailActivity.class);
		intent.putExtra("debateInfo", item);
		intent.putExtra("position", position);
		// Request code 0 sends the detail screen's result back to the host fragment's
		// onActivityResult, and the position extra lets that code find the same row again.
		host.startActivityForResult(intent, 0);
	}
	
}
