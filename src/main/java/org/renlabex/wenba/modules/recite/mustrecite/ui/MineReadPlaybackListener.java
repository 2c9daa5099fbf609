/*
 * Forwards two values from background-music playback to the volume bar: preIndex becomes the bar's
 * maximum and preCount its position, and message 3 applies them on the handler.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.renlabex.wenba.util.PlaybackListener;

final class MineReadPlaybackListener implements PlaybackListener {
	private final MineReadActivity activity;

	MineReadPlaybackListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onVoicePlayedAfterBackgroundMusic(long duration, int preIndex, int preCount) {
		activity.maxVolume = preIndex;
		activity.currentVolume = preCount;
		activity.handler.sendEmptyMessage(3);
	}

	@Override
	public void onVoicePlayedAfter(long duration) {
	}
}
