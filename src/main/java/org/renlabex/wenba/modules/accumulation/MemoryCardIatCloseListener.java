/*
 * Click handler that closes the recitation screen.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class MemoryCardIatCloseListener implements View.OnClickListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatCloseListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        // No result is set here before finishing.
        this.activity.finish();
    }
}
