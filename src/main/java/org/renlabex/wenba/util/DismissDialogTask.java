/*
 * Dismisses and clears the downloader's progress dialog on a timer thread, so the next download
 * builds a new one.
 */
package org.renlabex.wenba.util;

import java.util.TimerTask;

final class DismissDialogTask extends TimerTask {
	final VoiceDownloader2 downloader;
	
    DismissDialogTask(VoiceDownloader2 vd) {
		downloader = vd;
	}

	@Override
	public final void run() {
		if(downloader.progressDialog != null) {
			downloader.progressDialog.dismiss();			
			downloader.progressDialog = null;
		}
	}
}
