package org.renlabex.wenba.modules.accumulation;

import android.view.View;

/**
 * Restarts the attempt through the result screen's static retry.
 */
final class MemoryCardReciteRetryListener implements View.OnClickListener {
    final MemoryCardReciteFinishActivity activity;

    MemoryCardReciteRetryListener(MemoryCardReciteFinishActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        MemoryCardReciteFinishActivity.retry(this.activity);
    }
}
