/*
 * Handles the postpone choice by clearing both dialog references, so the next update check builds
 * fresh dialogs.
 */
package org.renlabex.wenba.photo;

import android.view.View;

final class LaterListener implements View.OnClickListener {
	final Updater updater;

	LaterListener(Updater updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(View v) {
		updater.updateDialog = null;
		updater.progressDialog = null;
	}
}
