/*
 * Click handler that closes MinePiazzaInfoActivity by calling finish() on it.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final MinePiazzaInfoActivity activity;

    FinishClickListener(MinePiazzaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
