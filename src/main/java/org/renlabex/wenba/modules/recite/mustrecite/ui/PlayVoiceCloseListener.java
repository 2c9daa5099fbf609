/*
 * Closes the voice list screen by finishing PlayVoiceActivity when its close control is tapped.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;

final class PlayVoiceCloseListener implements View.OnClickListener {
	private final PlayVoiceActivity activity;

	PlayVoiceCloseListener(PlayVoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
