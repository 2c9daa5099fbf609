/*
 * Runs TextBookSectionActivity's UI updates from messages. Message 0 shows msg.obj as a toast, 1
 * redraws the section list after contentList changes, and 2 ends the pull-to-refresh animation.
 */
package org.renlabex.wenba.modules.cogradient;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class SectionHandler extends Handler {
    final TextBookSectionActivity activity;

    SectionHandler(TextBookSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
                break;
            case 1:
                // SectionDataRunnable sends this after it changes contentList.
                activity.sectionAdapter.notifyDataSetChanged();
                break;
            case 2:
                activity.listView.onRefreshComplete();
                break;
            default:
                break;
        }
    }
}
