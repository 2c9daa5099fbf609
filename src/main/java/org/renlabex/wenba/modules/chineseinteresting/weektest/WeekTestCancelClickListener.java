/*
 * Closes the week-test page from the title bar's cancel button by finishing directly, without the
 * result handling that the Back key uses.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.view.View;

final class WeekTestCancelClickListener implements View.OnClickListener {
    final WeekTestActivity activity;

    WeekTestCancelClickListener(WeekTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
