/*
 * Back handler for MasterClassicsIatActivity: a tap delegates to that activity's finishWithResult
 * to close the screen.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class IatBackClickListener implements View.OnClickListener {
    final MasterClassicsIatActivity activity;

    IatBackClickListener(MasterClassicsIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }
}
