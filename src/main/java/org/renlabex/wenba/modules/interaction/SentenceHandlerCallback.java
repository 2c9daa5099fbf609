/*
 * Turns message codes from the sentence fragment's Handler into UI work: 0 shows msg.obj as a
 * toast, 1 redraws the list from the adapter, 2 ends the pull-to-refresh animation, and other
 * codes do nothing.
 */
package org.renlabex.wenba.modules.interaction;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class SentenceHandlerCallback implements Handler.Callback {
    SentenceHandlerCallback(final SentenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
                break;
            case 1:
                fragment.adapter.notifyDataSetChanged();
                break;
            case 2:
                fragment.listView.onRefreshComplete();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    final SentenceListFragment fragment;
}
