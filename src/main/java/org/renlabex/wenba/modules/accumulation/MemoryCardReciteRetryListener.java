/*
 * Delegates each click to the finish activity; the clicked view is ignored, so one instance can
 * serve several buttons.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

/**
 * Returns to the recite screen through finishWithResult.
 */
final class MemoryCardReciteRetryListener implements View.OnClickListener {
    /**
     * The finish activity whose method is called.
     */
    final MemoryCardReciteFinishActivity activity;

    MemoryCardReciteRetryListener(MemoryCardReciteFinishActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finishWithResult();
    }
}
