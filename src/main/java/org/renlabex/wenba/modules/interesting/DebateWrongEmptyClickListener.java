/*
 * Click handler that accepts the tap and does nothing, so a view can swallow clicks without
 * starting any action.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

final class DebateWrongEmptyClickListener implements View.OnClickListener {
    final DebateWrongFragment fragment;

    DebateWrongEmptyClickListener(DebateWrongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 不做处理
    }

}
