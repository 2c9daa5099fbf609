/*
 * Handler that opens the recite-finish screen once the score upload callback sends message 0.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

final class MemoryCardIatHandler extends Handler {
    final MemoryCardIatActivity activity;

    MemoryCardIatHandler(MemoryCardIatActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        switch(message.what) {
            case 0: {
                Intent intent = new Intent(this.activity.context, MemoryCardReciteFinishActivity.class);
                // The missing and extra character lists are cast to Serializable to go into the
                // intent; a list type that is not Serializable throws here.
                intent.putExtra("lessback", ((Serializable)this.activity.lessChars));
                intent.putExtra("moreback", ((Serializable)this.activity.moreChars));
                // Carries the same accuracyRate used for the trophy update.
                intent.putExtra("accuracyrate", this.activity.accuracyRate);
                intent.putExtra("reciteContent", this.activity.recitedText);
                intent.putExtra("memoryCardInfo", this.activity.memoryCardInfo);
                intent.putExtra("position", this.activity.position);
                // The reciteFlag marker lets the finish screen tell a recitation from a test,
                // which sends testFlag.
                intent.putExtra("reciteOrtest", "reciteFlag");
                // Started for a result with request code 0, so this screen learns when the finish
                // screen closes.
                this.activity.startActivityForResult(intent, 0);
                break;
            }
        }
    }
}
