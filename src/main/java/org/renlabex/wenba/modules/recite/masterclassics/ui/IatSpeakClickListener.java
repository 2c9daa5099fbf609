/*
 * Tap handler that passes the current passage's content to the activity's static
 * showMessageDialog; the activity's info must be set before the first tap.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class IatSpeakClickListener implements View.OnClickListener {
    final MasterClassicsIatActivity activity;

    IatSpeakClickListener(MasterClassicsIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MasterClassicsIatActivity.showMessageDialog(activity, activity.info.getContent());
    }
}
