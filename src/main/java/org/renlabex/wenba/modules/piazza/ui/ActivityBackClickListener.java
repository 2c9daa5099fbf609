package org.renlabex.wenba.modules.piazza.ui;

import android.view.View;

/**
 * The "发布" button: opens the publish page through the activity's startReleaseActivity().
 */
final class ActivityBackClickListener implements View.OnClickListener {
    final MinePiazzaInfoActivity activity;

    ActivityBackClickListener(MinePiazzaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startReleaseActivity();
    }
}
