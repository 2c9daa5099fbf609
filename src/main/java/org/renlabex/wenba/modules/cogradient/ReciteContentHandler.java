/*
 * Handles messages for TextBookReciteContentActivity. Message 0 shows msg.obj as a custom toast,
 * and message 2 scrolls the content view to currentPosition; other codes fall through.
 */
package org.renlabex.wenba.modules.cogradient;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class ReciteContentHandler implements Handler.Callback {
    final TextBookReciteContentActivity activity;

    ReciteContentHandler(TextBookReciteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                DisplayUtils.showCustomTextToast(
                        activity.context, msg.obj.toString(), false);
                break;

            case 2:
                // currentPosition is read when the message is handled, not when it was sent.
                activity.moveSmoothScroll(activity.currentPosition);
                break;
            default:
                break;
        }
        // false lets the owning Handler's handleMessage also run.
        return false;
    }
}
