/*
 * Click listener with an empty onClick, so a view given it takes taps without any effect.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class ContentNoopListener implements View.OnClickListener {
    final MasterClassicsContentActivity activity;

    ContentNoopListener(MasterClassicsContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
