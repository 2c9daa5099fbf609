/*
 * Stops playback when the radio dialog is dismissed.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.content.DialogInterface;

final class RadioDialogDismissListener implements DialogInterface.OnDismissListener{
    final OtherRadioDetailActivity activity;
    
    RadioDialogDismissListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The inner player can be null, so it is checked before isPlaying. A paused or finished
        // player is left as it is.
        if (activity.player.player != null
                && activity.player.player.isPlaying()) {
            activity.player.stop();
        }
    }
}
