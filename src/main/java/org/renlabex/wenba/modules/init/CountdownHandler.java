/*
 * Updates the screen of FindPasswordFillinVerifyCodeActivity from handler messages. Code 0 logs
 * the activity's countdown and either shows it in resendView or, once it is below zero, swaps the
 * voice button for the resend button. Code 2 makes that same swap at once, and code 3 shows
 * msg.obj as a toast.
 */
package org.renlabex.wenba.modules.init;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

/**
 * Drives the resend countdown on the activity. It only reads countdown and never changes it.
 */
final class CountdownHandler implements Handler.Callback {

    final FindPasswordFillinVerifyCodeActivity activity;

    CountdownHandler(FindPasswordFillinVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Codes other than 0, 2 and 3 change nothing, yet the method still returns true, so those
        // messages count as handled.
        switch (msg.what) {
            case 0:
                Log
                        .e("jin",
                                (new StringBuilder("wait_second:")).append(
                                        activity.countdown)
                                        .toString());
                // Below zero the countdown is over: resend is shown and voice is
                // hidden.
                if (activity.countdown < 0) {
                    activity.resendButton.setVisibility(View.VISIBLE);
                    activity.voiceButton.setVisibility(View.GONE);
                } else {
                    // A countdown of 0 still shows "0"; the buttons switch only at -1 and below.
                    activity.resendView
                            .setText((new StringBuilder()).append(
                                    activity.countdown).toString());
                }
                break;
            case 2:
                activity.resendButton.setVisibility(View.VISIBLE);
                activity.voiceButton.setVisibility(View.GONE);
                break;
            case 3:
                // msg.obj must be non-null, since toString() is called on it.
                activity.showToast(msg.obj.toString());
                break;
        }
        return true;
    }
}
