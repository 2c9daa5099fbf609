/*
 * Handles the play button on a voice row by marking the row as selected, queuing message 3 with
 * that VoiceInfo, and redrawing the selection.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.renlabex.wenba.entitys.VoiceInfo;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.VoicePlayListener;

final class PlayVoiceItemPlayListener implements VoicePlayListener {
	final PlayVoiceActivity activity;

	PlayVoiceItemPlayListener(PlayVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPlayClick(VoiceInfo voiceInfo, int position) {
		// This must be set before message 3 is handled, since that case compares it with
		// playingIndex.
		activity.selectedPosition = position;
		activity.handler.sendMessage(activity.handler.obtainMessage(3, voiceInfo));
		activity.updateSelectState(position);
	}
}
