package org.renlabex.wenba.modules.radiostation.mineradio.ui;

import android.widget.SeekBar;

import org.renlabex.wenba.modules.recite.common.TimeFormatter;

final
class PlaybackSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CreateMineRadioActivity activity;
    int seekPosition;

    PlaybackSeekBarListener(CreateMineRadioActivity activity_) {
        this.activity = activity_;
    }

    /**
     * With no player yet there is no duration to scale against, so nothing changes.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.activity.audioPlayer == null
                || this.activity.audioPlayer.player == null) {
            return;
        }
        // Maps bar progress to milliseconds. For example, duration 60000 with progress 25 of max
        // 100 gives 15000.
        this.seekPosition = this.activity.audioPlayer.player.getDuration()
                * progress / seekBar.getMax();
        // The label shows the player's playPosition, not the seek target.
        this.activity.playTimeText
                .setText(TimeFormatter.convertMilliSecondToMinute2(this.activity.audioPlayer.position));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking happens only when the touch ends, using the last computed seekPosition.
        if (this.activity.audioPlayer.player != null) {
            this.activity.audioPlayer.player.seekTo(this.seekPosition);
        }
    }

}
