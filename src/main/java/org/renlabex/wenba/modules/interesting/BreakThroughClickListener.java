/*
 * Click handler tied to one BreakThroughInfo entry; a tap hands that entry to the fragment's
 * requestUnlock, so each clickable item needs its own listener instance.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

import org.renlabex.wenba.entitys.BreakThroughInfo;

final class BreakThroughClickListener implements View.OnClickListener {
    final InterestingFragment fragment;
    private final BreakThroughInfo info;

    BreakThroughClickListener(InterestingFragment fragment, BreakThroughInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        fragment.requestUnlock(info);
    }

}
