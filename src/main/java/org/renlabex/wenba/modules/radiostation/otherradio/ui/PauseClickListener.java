/*
 * Pauses playback from the dialog's pause button and swaps that button for the play button.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

final class PauseClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    PauseClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        // The pause only runs when playState is 1. The state then moves to 2, which
        // PlayClickListener resumes from. Clicks in any other state are ignored.
        if (activity.playState == 1){
            activity.player.pause();
            activity.dialogPlayButton.setVisibility(View.VISIBLE);
            activity.dialogPauseButton.setVisibility(View.GONE);
            activity.playState = 2;
        }
    }
}
