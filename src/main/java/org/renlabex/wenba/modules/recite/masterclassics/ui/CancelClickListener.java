/*
 * Cancel handler for ReciteFinishActivity: a tap sends the recite result back to the caller
 * through finishWithResult and closes the screen.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final ReciteFinishActivity activity;

    CancelClickListener(ReciteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }

}
