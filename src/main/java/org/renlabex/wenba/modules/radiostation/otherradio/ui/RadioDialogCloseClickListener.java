/*
 * Close-button handler that dismisses the activity's radioDialog. Any dismiss listener on that
 * dialog then runs.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.view.View;

final class RadioDialogCloseClickListener implements View.OnClickListener{
    final OtherRadioDetailActivity activity;
    
    RadioDialogCloseClickListener(OtherRadioDetailActivity activity){
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.radioDialog.dismiss();
    }
}
