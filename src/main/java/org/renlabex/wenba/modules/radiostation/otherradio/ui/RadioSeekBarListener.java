package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.widget.SeekBar;

import org.renlabex.wenba.modules.recite.common.TimeFormatter;

final class RadioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Stays 0 until onProgressChanged runs with a player present.
     */
    int seekPosition;
    final OtherRadioDetailActivity activity;
    
    RadioSeekBarListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.player != null && activity.player.player != null) {
            // Maps the bar to milliseconds: duration 200000, progress 50, max 100 gives 100000;
            // multiplying before dividing keeps integer precision.
            seekPosition = activity.player.player.getDuration() * progress / seekBar.getMax();
            // The label shows the player's currentPosition, not the seek target.
            activity.currentTimeText.setText(TimeFormatter
                    .convertMilliSecondToMinute2(activity.player.position));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens only on release, to the last position computed while dragging.
        if (activity.player.player != null){
            activity.player.player.seekTo(seekPosition);
        }
    }
}
