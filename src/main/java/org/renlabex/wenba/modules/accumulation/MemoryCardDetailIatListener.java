/*
 * Opens the recitation screen for the current memory card and waits for its result.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.view.View;

final class MemoryCardDetailIatListener implements View.OnClickListener {
    final MemoryCardDetailActivity activity;

    MemoryCardDetailIatListener(MemoryCardDetailActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.context, MemoryCardIatActivity.class);
        intent.putExtra("memoryCardInfo", this.activity.memoryCardInfo);
        // The card's position goes along so the result can be matched to the card.
        intent.putExtra("position", this.activity.position);
        // Request code 0 is shared with the test listener, so onActivityResult cannot tell them
        // apart by code alone.
        this.activity.startActivityForResult(intent, 0);
    }
}
