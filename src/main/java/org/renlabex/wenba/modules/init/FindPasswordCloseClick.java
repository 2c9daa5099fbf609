/*
 * Close-button listener for the find-password screen; it finishes the activity through
 * SafeClickListener's no-argument onClick.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class FindPasswordCloseClick extends SafeClickListener {
	final FindPasswordActivity activity;

	FindPasswordCloseClick(FindPasswordActivity context) {
		this.activity = context;
	}

	@Override
	public final void onClick() {
		activity.finish();
	}

}
