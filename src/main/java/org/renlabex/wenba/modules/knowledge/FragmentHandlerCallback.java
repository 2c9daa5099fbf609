/*
 * Handles the message codes sent to BellesLettersFragment's handler. Code 0 toasts msg.obj, code 1
 * notifies the adapter after the items change, and code 2 ends the list's refresh animation.
 */
package org.renlabex.wenba.modules.knowledge;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class FragmentHandlerCallback implements Handler.Callback {
    final BellesLettersFragment owner;

    FragmentHandlerCallback(BellesLettersFragment bellesLettersFragment) {
        owner = bellesLettersFragment;
    }

	public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Senders of code 0 must set a non-null obj, because toString() is called on it.
                ToastHelper.getHandlerToastUI(owner.context, msg.obj.toString());
                break;
            case 1:
                owner.adapter.notifyDataSetChanged();
                break;
            case 2:
                owner.listView.onRefreshComplete();
                break;
            default:
                break;
        }
        // Returning false lets the Handler also call its own handleMessage, which a plain Handler
        // leaves empty.
        return false;
    }
}
