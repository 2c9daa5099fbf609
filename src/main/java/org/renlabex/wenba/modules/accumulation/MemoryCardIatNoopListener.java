/*
 * Click listener on the recitation screen whose onClick does nothing.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class MemoryCardIatNoopListener implements View.OnClickListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatNoopListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
    }
}
