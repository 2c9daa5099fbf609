/*
 * Closes the speech-recitation screen on a click by finishing TextBookIatActivity; this listener
 * sets no result.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    final TextBookIatActivity activity;

    ExitClickListener(TextBookIatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
