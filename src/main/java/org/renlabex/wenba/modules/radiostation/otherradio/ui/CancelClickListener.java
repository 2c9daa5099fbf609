/*
 * Finishes the owning OtherRadioDetailActivity whenever the view this handler is bound to is
 * clicked.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    CancelClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
