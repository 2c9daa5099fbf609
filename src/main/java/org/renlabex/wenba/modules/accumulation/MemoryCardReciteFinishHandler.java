/*
 * Handler for the recite-finish screen that shows message 0's text as a custom toast.
 */
package org.renlabex.wenba.modules.accumulation;

import android.os.Handler;
import android.os.Message;

final class MemoryCardReciteFinishHandler extends Handler {
    final MemoryCardReciteFinishActivity activity;

    MemoryCardReciteFinishHandler(MemoryCardReciteFinishActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        switch(message.what) {
            case 0: {
                // The message object must be non-null, as toString is called on it; other codes
                // are ignored.
                this.activity.showCustomToast(message.obj.toString());
                break;
            }
        }
    }
}
