package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * Back-button handler that delegates to the activity's own goBack() instead of calling finish()
 * directly.
 */
final class ActivityBackClickListener implements View.OnClickListener {
    final MinePiazzaInfoActivity activity;

    ActivityBackClickListener(MinePiazzaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.goBack();
    }
}
