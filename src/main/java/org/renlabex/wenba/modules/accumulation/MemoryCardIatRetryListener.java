package org.renlabex.wenba.modules.accumulation;

import android.view.View;

/**
 * Submits the recitation: compares it with the card text and sends the score.
 */
final class MemoryCardIatRetryListener implements View.OnClickListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatRetryListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.submitReciteResult();
    }
}
