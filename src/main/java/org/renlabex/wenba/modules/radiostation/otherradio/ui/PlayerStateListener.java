package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;
import android.widget.SeekBar;

import org.renlabex.wenba.modules.recite.common.ReciteStateListener;

final class PlayerStateListener implements ReciteStateListener {
    final OtherRadioDetailActivity activity;
    private final SeekBar seekBar;
    
    PlayerStateListener(OtherRadioDetailActivity activity,SeekBar seekBar){
        this.activity = activity;
        this.seekBar = seekBar;
    }
    
    @Override
    public final void onCompletion() {
        // State 3 marks a finished track; PlayClickListener reloads the URL in this state instead
        // of resuming.
        activity.playState = 3;
        seekBar.setEnabled(false);
        seekBar.setProgress(0);
        activity.currentTimeText.setText("00:00");
        activity.dialogPlayButton.setVisibility(View.VISIBLE);
        activity.dialogPauseButton.setVisibility(View.GONE);
    }

    @Override
    public final void onPrepared() {
        // The seek bar is enabled only once the player is prepared and has a duration.
        seekBar.setEnabled(true);
        // MediaPlayer reports the duration in milliseconds.
        int duration = activity.player.player.getDuration();
        activity.totalTimeText.setText(OtherRadioDetailActivity.formatDuration(duration));
        // Finishing preparation also closes the loading dialog if it is still open.
        if (activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
