/*
 * Runnable that hands the given entry's radio URL to the activity player's playUrl. It runs on
 * whichever thread executes it.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.renlabex.wenba.entitys.OtherRadioInfo;

final class RadioPlayRunnable implements Runnable{
    final OtherRadioDetailActivity activity;
    private final OtherRadioInfo info;
    
    RadioPlayRunnable(OtherRadioDetailActivity activity, OtherRadioInfo info){
        this.activity = activity;
        this.info = info;
    }
    
    @Override
    public final void run() {
        activity.player.playUrl(info.getRadioUrl());
    }
}
