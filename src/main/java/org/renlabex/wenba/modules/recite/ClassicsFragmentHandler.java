/*
 * Callback behind ClassicsFragment's handler that maps each message code to UI work. Code 0 toasts
 * the object's text, 1 refreshes the adapter, 2 ends the grid's pull-to-refresh, and 3 calls
 * showKeyDialog with the carried classification and the flag "no".
 */
package org.renlabex.wenba.modules.recite;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ClassicsFragmentHandler implements Handler.Callback {
    final ClassicsFragment fragment;

    ClassicsFragmentHandler(ClassicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            ToastHelper.getHandlerToastUI(this.fragment.context, msg.obj.toString());
            break;
        case 1:
            this.fragment.adapter.notifyDataSetChanged();
            break;
        case 2:
            this.fragment.gridView.onRefreshComplete();
            break;
        case 3:
            MasterClassicsClassification classification = (MasterClassicsClassification) msg.obj;

            this.fragment.showKeyDialog(classification, "no");
            break;
        }

        // Returning false lets the Handler also pass the message to its own handleMessage.
        return false;
    }
}
