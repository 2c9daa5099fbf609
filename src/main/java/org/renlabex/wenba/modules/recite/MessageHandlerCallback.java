/*
 * Interprets messages sent to MasterFragment.handler. Message 0 toasts msg.obj as text, 1
 * refreshes the adapter, 2 completes the grid's pull refresh, and 3 opens the not-enough-keys
 * purchase dialog for the classification in msg.obj. Other codes are ignored.
 */
package org.renlabex.wenba.modules.recite;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MessageHandlerCallback implements Handler.Callback {
	private final MasterFragment fragment;

	MessageHandlerCallback(MasterFragment f) {
		fragment = f;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
			break;
		case 1:
			fragment.adapter.notifyDataSetChanged();
			break;
		case 2:
			fragment.gridView.onRefreshComplete();
			break;
		case 3:
			final MasterClassicsClassification tmp = (MasterClassicsClassification) msg.obj;
			MasterFragment.showPurchaseDialog(fragment, tmp, "no");
			break;
		default:
			break;
		}
		// Returning false lets the Handler still run its own handleMessage after this callback.
		return false;
	}
}
