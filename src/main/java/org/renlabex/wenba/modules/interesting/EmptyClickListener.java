/*
 * Cancel action for the unlock confirm dialog; the click runs no code of its own.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	
	final DebateWrongFragment host;
	
	EmptyClickListener(final DebateWrongFragment host) {
		this.host = host;
	}

	@Override
	public final void onClick(View v) {
		
	}
}
