/*
 * Closes the week-test list screen when the clicked view fires, by finishing the activity it
 * holds.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.view.View;

final class MineWeekTestBackClickListener implements View.OnClickListener {
    final MineWeekTestListActivity activity;

    MineWeekTestBackClickListener(MineWeekTestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
