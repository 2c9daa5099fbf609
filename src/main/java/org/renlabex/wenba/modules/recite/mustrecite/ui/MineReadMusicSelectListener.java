/*
 * Records which background-music row was tapped, redraws the selection, and asks the handler to
 * download that track.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.renlabex.wenba.entitys.BackgroundMusic;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.BackgroundMusicItemListener;

final class MineReadMusicSelectListener implements BackgroundMusicItemListener {
	private final MineReadActivity activity;

	MineReadMusicSelectListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(BackgroundMusic music, int position) {
		// The chosen row and music are stored before updateSelectState redraws the list.
		activity.selectedPosition = position;
		activity.selectedBackgroundMusic = music;
		activity.updateSelectState(position);
		// Message 4 reads selectedBackgroundMusic without a check, so it must only be sent after
		// that field is set above.
		activity.handler.sendEmptyMessage(4);
	}
}
