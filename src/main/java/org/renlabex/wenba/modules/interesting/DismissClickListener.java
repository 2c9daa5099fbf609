/*
 * Closes the guide popup when its dismiss text is tapped; the dismiss listener set on the popup
 * then runs.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	
	final DebateWrongFragment host;
	
	DismissClickListener(final DebateWrongFragment host) {
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		host.popup.dismiss();
	}
	
}
