/*
 * Click handler that ends the recitation screen with a result whose two extras are zero.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.view.View;

final class MemoryCardIatFinishListener implements View.OnClickListener {
    final MemoryCardIatActivity activity;

    MemoryCardIatFinishListener(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Resets the application's finished flag before leaving.
        this.activity.application2.finished = false;
        Intent intent = new Intent();
        intent.putExtra("lookagaintime", 0);
        intent.putExtra("useTime", 0);
        // The result code comes from the activity's field, not a constant.
        this.activity.setResult(this.activity.resultCode, intent);
        this.activity.finish();
    }
}
