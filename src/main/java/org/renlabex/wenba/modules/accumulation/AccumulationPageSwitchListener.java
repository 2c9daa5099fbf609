/*
 * Keeps the fragment's currentPage in step with the view flow after a swipe or scroll, then
 * redraws the tabs.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

import org.renlabex.wenba.modules.base.view.viewflow.ViewSwitchListener;

final class AccumulationPageSwitchListener implements ViewSwitchListener {
    final AccumulationFragment activity;

    AccumulationPageSwitchListener(AccumulationFragment fragment) {
        super();
        this.activity = fragment;
    }

    public final void onSwitched(View view, int position, int count) {
        // The index is stored before updateTabs runs, so the tabs are drawn for the new page.
        this.activity.currentPage = position;
        this.activity.updateTabs();
    }
}
