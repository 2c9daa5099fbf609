/*
 * Stores the tapped background music track on CreateMineRadioActivity and redraws the row
 * selection for its position. It then sends message 4 to the activity's uiHandler so the activity
 * can react to the new choice.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.entitys.BackgroundMusic;
import org.renlabex.wenba.modules.recite.mustrecite.adapters.BackgroundMusicItemListener;

final
class BackgroundMusicItemClickListener implements BackgroundMusicItemListener {
    final CreateMineRadioActivity activity;

    BackgroundMusicItemClickListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onItemClick(BackgroundMusic music, int position) {
        this.activity.selectedMusic = music;
        this.activity.updateBgSelectState(position);
        this.activity.uiHandler.sendEmptyMessage(4);
    }

}
