/*
 * Click handler that accepts the tap and does nothing, so a view can swallow clicks without
 * starting any action.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class BreakThroughEmptyClickListener implements View.OnClickListener {
    final InterestingFragment fragment;

    BreakThroughEmptyClickListener(InterestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 不做处理
    }

}
