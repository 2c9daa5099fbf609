package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.recite.utils.ReciteStateListener;

final
class PlayerStateListener implements ReciteStateListener {
    final CreateMineRadioActivity activity;

    PlayerStateListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    /**
     * Seeking is allowed only once the player is ready.
     */
    @Override
    public void onPrepared() {
        this.activity.playProgressBar.setEnabled(true);
    }

    /**
     * On completion: back to the recorded state, disable the seek bar, reset the bar and the time to zero,
     * and restore the status background.
     */
    @Override
    public void onCompletion() {
        this.activity.resetPlayState();
        this.activity.playProgressBar.setEnabled(false);
        this.activity.playProgressBar.setProgress(0);
        this.activity.playTimeText.setText("00:00");
        this.activity.recordStatusText.setBackgroundResource(R.drawable.record_audio_play);
    }

}
