/*
 * Handler callback that applies messages to the picture browser. what 0 moves the pager to
 * activity.position, what 1 rewrites the one-based "n/total" indicator, and any other code is
 * ignored.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.os.Handler;
import android.os.Message;

final class BigPictureMessageHandler implements Handler.Callback {

    final BigPictureActivity activity;

    BigPictureMessageHandler(BigPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                activity.viewPager.setCurrentItem(activity.position);
            }
            break;
            case 1: {
                activity.pageIndicator.setText(new StringBuilder(String.valueOf(activity.position + 1)).append("/").append(activity.count).toString());
            }
            break;
        }
        // Returning false marks the message as not consumed, so Handler.handleMessage still runs
        // afterwards.
        return false;
    }
}
