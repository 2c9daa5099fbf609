/*
 * Opens the user's own supporter screen when a view is tapped, starting it for a result with
 * request code 0.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.interesting.debateinfo.ui.MineDebateSupporterActivity;

final class DebateSupporterClickListener implements View.OnClickListener {

	final DebateFragment host;

	DebateSupporterClickListener(final DebateFragment host) {
		this.host = host;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(host.context, MineDebateSupporterActivity.class);
		// Sends whatever clickedPosition the host last stored, not a value taken from the tapped
		// view.
		intent.putExtra("position", host.clickedPosition);
		host.startActivityForResult(intent, 0);
	}
	
}
