/*
 * Click listener with an empty onClick; it keeps a ShowDetailClickListener reference, but taps
 * have no effect.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.view.View;

final class NoopClickListener implements View.OnClickListener {
    final ShowDetailClickListener owner;

    NoopClickListener(ShowDetailClickListener activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
