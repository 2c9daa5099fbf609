/*
 * Click handler that closes the recite-finish screen.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class MemoryCardReciteFinishCloseListener implements View.OnClickListener {
    final MemoryCardReciteFinishActivity activity;

    MemoryCardReciteFinishCloseListener(MemoryCardReciteFinishActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        // No result is set here, unlike the retry listener, which calls finishWithResult.
        this.activity.finish();
    }
}
