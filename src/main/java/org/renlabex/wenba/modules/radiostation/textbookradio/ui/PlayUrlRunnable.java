/*
 * Runnable that, when run, starts the activity's player on the detail's record URL.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import org.renlabex.wenba.entitys.TextBookRadioDetail;

final class PlayUrlRunnable implements Runnable {

	final TextBookRadioDetailActivity activity;
	private final TextBookRadioDetail detail;

	PlayUrlRunnable(TextBookRadioDetailActivity textBookRadioDetailActivity,
			TextBookRadioDetail textbookradiodetail) {
		activity = textBookRadioDetailActivity;
		detail = textbookradiodetail;
	}

	public final void run() {
		activity.player.playUrl(detail.getRecordUrl());
	}
}
