package org.renlabex.wenba.modules.accumulation;

import android.view.View;

/**
 * Starts the recitation again through the activity's static retry.
 */
final class MemoryCardIatRetryListener implements View.OnClickListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatRetryListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        MemoryCardIatActivity.retry(this.activity);
    }
}
