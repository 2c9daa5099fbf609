/*
 * Handles VoiceDownloader's messages: 1 shows an error toast, 2 clears the active request, 3
 * starts playback of a saved path and schedules a StopPlaybackTask, and 4 resets the animation to
 * its first frame.
 */
package org.renlabex.wenba.util;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;

final class PlaybackHandler extends Handler {
	final VoiceDownloader owner;

	PlaybackHandler(VoiceDownloader owner) {
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			DisplayUtils.showCustomTextToast(owner.context, msg.obj.toString());
			break;
		case 2:
            owner.activeRequest = null;
			break;
		case 3:
            owner.activeRequest = null;
			String path = (String) msg.obj;
			owner.player.startPlayback(path);
            // A new Timer per clip lets the next executeDownload cancel this one.
            owner.playbackTimer = new Timer();
            owner.playbackTimer.schedule(new StopPlaybackTask(this),
                    owner.durationSeconds * 1000);
			break;
		case 4:
			if (owner.animation != null) {
                owner.animation.selectDrawable(0);
			}
			break;

		default:
			break;
		}
	}
}
