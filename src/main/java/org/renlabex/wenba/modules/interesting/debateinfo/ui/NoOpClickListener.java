/*
 * Click listener whose onClick does nothing; setting it on a view makes the view clickable, so
 * taps are taken but trigger no action.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final DebateInfoDetailActivity activity;

    NoOpClickListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        this.activity = debateInfoDetailActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
