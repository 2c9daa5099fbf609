/*
 * Playback listener for MineRadioDetailActivity whose two callbacks do nothing, so playback events
 * reported to it have no effect there.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.util.PlaybackListener;

final class DetailPlayCallback implements PlaybackListener {
    final MineRadioDetailActivity activity;

    DetailPlayCallback(MineRadioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVoicePlayedAfter(long state) {

    }

    @Override
    public final void onVoicePlayedAfterBackgroundMusic(long state, int pos, int maxvolume) {
    }
}
