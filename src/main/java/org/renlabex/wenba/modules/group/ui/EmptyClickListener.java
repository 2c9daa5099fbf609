/*
 * Click listener whose onClick does nothing; the stored activity is never read.
 */
package org.renlabex.wenba.modules.group.ui;

import android.view.View;

final class EmptyClickListener implements android.view.View.OnClickListener {
    final MineGroupActivity activity;
    EmptyClickListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
    }
}
