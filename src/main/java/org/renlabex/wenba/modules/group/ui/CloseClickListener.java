/*
 * Closes MineGroupActivity by calling finish on it when the view this listener is set on is
 * clicked.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class CloseClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    CloseClickListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
