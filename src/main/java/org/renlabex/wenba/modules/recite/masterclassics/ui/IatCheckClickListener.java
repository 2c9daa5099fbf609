/*
 * Submit handler for the dictation screen: a tap runs the activity's checkInput, and submitRecite
 * is called with the activity only when that returns true.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class IatCheckClickListener implements View.OnClickListener {
    final MasterClassicsIatActivity activity;

    IatCheckClickListener(MasterClassicsIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkInput()) {
            MasterClassicsIatActivity.submitRecite(activity);
        }
    }
}
