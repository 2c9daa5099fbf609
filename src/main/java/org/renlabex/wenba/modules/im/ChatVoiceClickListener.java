/*
 * Remembers which voice message was tapped by storing its uri, title and icon view on ChatActivity
 * as pending. A repeat tap on the same uri while the recorder's MediaPlayer is playing stops the
 * voice animation instead.
 */
package org.renlabex.wenba.modules.im;

import android.widget.ImageView;

final class ChatVoiceClickListener implements VoiceLayoutClickListener {

	final ChatActivity activity;

	ChatVoiceClickListener(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(ImageView iconView, String title, String uri) {

		if (activity.pendingUrl.equals(uri)) {

			// A null mediaPlayer counts as not playing, so the tap is stored the same way as a tap
			// on a new uri.
			if (activity.recorder.mediaPlayer != null && activity.recorder.mediaPlayer.isPlaying()) {

				activity.stopVoiceAnimation();
			} else {

				activity.pendingUrl = uri;
				activity.voiceIcon = iconView;
				activity.pendingText = title;
			}
		} else {

			activity.pendingUrl = uri;
			activity.voiceIcon = iconView;
			activity.pendingText = title;
		}
	}
}
