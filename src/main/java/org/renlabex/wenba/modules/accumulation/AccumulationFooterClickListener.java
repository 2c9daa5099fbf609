package org.renlabex.wenba.modules.accumulation;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * Forwards the click to the main activity's tab switcher, as if the group_index view had been
 * clicked.
 */
final class AccumulationFooterClickListener implements View.OnClickListener {
    final AccumulationFragment activity;

    AccumulationFooterClickListener(AccumulationFragment fragment) {
        super();
        this.activity = fragment;
    }

    public final void onClick(View view) {
        this.activity.mainActivity.tabSwitcher.onClick(this.activity.mainActivity.tabContainer.findViewById(R.id.group_index));
    }
}
