package org.renlabex.wenba.modules.accumulation;

import android.view.View;

import org.renlabex.wenba.R;

/**
 * Forwards the click to the main activity's footer listener, as if the group_index view had been
 * clicked.
 */
final class AccumulationFooterClickListener implements View.OnClickListener {
    final AccumulationFragment activity;

    AccumulationFooterClickListener(AccumulationFragment fragment) {
        super();
        this.activity = fragment;
    }

    public final void onClick(View view) {
        this.activity.mainActivity.footerListener.onClick(this.activity.mainActivity.rootView.findViewById(R.id.group_index));
    }
}
