/*
 * Handles only message 0, showing msg.obj's text through showResultToast, so msg.obj must be
 * non-null. The case falls into an empty default, and other codes are ignored.
 */
package org.renlabex.wenba.modules.recite2;

import android.os.Handler;
import android.os.Message;

final class ReciteFinishHandler extends Handler {
    final RbjjReciteFinishActivity activity;

    ReciteFinishHandler(RbjjReciteFinishActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                RbjjReciteFinishActivity.showResultToast(this.activity, msg.obj.toString());
            default:
        }
    }
}
