package org.renlabex.wenba.modules.cogradient;

import android.view.View;

/**
 * Any click on the bound view starts a new recognition pass.
 */
final class TextBookIatStartClickListener implements View.OnClickListener {
    final TextBookIatActivity activity;

    TextBookIatStartClickListener(TextBookIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startRecognition();
    }
}
