/*
 * Cancels the running update download and drops the progress-dialog reference, so a later download
 * builds a new dialog.
 */
package org.renlabex.wenba.photo;

import android.view.View;

final class CancelDownloadListener implements View.OnClickListener {
	final UpdateMessageHandler handler;

	CancelDownloadListener(UpdateMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View v) {
		this.handler.updater.onCancelDownload();
		this.handler.updater.progressDialog = null;
	}
}
