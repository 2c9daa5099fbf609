package org.renlabex.wenba.modules.cogradient;

import android.view.View;

/**
 * Any click on the bound view scores the recited text and submits it.
 */
final class TextBookIatStartClickListener implements View.OnClickListener {
    final TextBookIatActivity activity;

    TextBookIatStartClickListener(TextBookIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TextBookIatActivity.submitRecite(activity);
    }
}
