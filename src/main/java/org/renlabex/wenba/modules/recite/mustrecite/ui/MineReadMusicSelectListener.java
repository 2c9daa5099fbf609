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
		// selectedIndex takes the current selectedPosition before updateSelectState gets the new
		// row.
		activity.selectedIndex = activity.selectedPosition;
		activity.currentMusic = music;
		activity.updateSelectState(position);
		// Message 4 downloads the chosen music.
		activity.recordHandler.sendEmptyMessage(4);
	}
}
