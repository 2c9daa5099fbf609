/*
 * Receives playback callbacks from the voice player. Only the background-music callback acts: it
 * stores the reported maximum and current volume on the activity and sends message 3.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.util.PlaybackListener;

final
class VoicePlayStateListener implements PlaybackListener {
    final CreateMineRadioActivity activity;

    VoicePlayStateListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onVoicePlayedAfter(long j) {
    }

    @Override
    public void onVoicePlayedAfterBackgroundMusic(long j,
                                                  int maxVolume, int currentVolume) {
        this.activity.maxVolume = maxVolume;
        this.activity.currentVolume = currentVolume;
        // The volumes are stored before the message is sent, so the handler sees the new values.
        this.activity.uiHandler.sendEmptyMessage(3);
    }

}
