/*
 * Finish-button handler for ReciteFinishActivity: a tap takes the same path as the cancel button
 * and the back key, finishWithResult.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final ReciteFinishActivity activity;

    FinishClickListener(ReciteFinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }
}
