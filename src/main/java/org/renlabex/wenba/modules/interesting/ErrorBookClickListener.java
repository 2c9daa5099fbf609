/*
 * Opens the user's error book screen with request code 0 and no extras.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.modules.interesting.debatewrong.ui.MineErrorBookActivity;

final class ErrorBookClickListener implements View.OnClickListener {
	
	final DebateWrongFragment host;
	
	ErrorBookClickListener(final DebateWrongFragment host) {
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(host.context, MineErrorBookActivity.class);
		// If that screen returns data without a position extra, onResume still reloads the grid.
		host.startActivityForResult(intent, 0);
	}
	
}
