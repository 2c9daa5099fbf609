package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

/**
 * Closes OtherRadioDetailActivity by finishing it; nothing about the player is touched here.
 */
final class CloseClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    CloseClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
