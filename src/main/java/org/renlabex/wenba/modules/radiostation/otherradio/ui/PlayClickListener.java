/*
 * Starts or resumes playback from the dialog's play button depending on playState. Afterwards it
 * shows the pause button and sets playState to 1.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

import org.renlabex.wenba.entitys.OtherRadioInfo;

final class PlayClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    private final OtherRadioInfo info;
    
    PlayClickListener(OtherRadioDetailActivity activity, OtherRadioInfo info){
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public final void onClick(View view) {
        // State 2 is set by PauseClickListener. It resumes the existing player with play().
        if (activity.playState == 2){
            activity.player.play();
            activity.dialogPlayButton.setVisibility(View.GONE);
            activity.dialogPauseButton.setVisibility(View.VISIBLE);
            activity.playState = 1;
        }else if (activity.playState == 3){
            activity.player.playUrl(info.getRadioUrl());
            activity.dialogPlayButton.setVisibility(View.GONE);
            activity.dialogPauseButton.setVisibility(View.VISIBLE);
            activity.playState = 1;
        }
    }
}
