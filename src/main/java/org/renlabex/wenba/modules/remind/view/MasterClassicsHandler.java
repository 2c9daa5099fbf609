/*
 * Callback behind RemindMasterClassicsView.handler that maps message codes to UI work: 0 ends the
 * pull-to-refresh animation, 1 redraws the adapter, and 3 toasts message.obj, which therefore must
 * be non-null. Other codes are ignored.
 */
package org.renlabex.wenba.modules.remind.view;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MasterClassicsHandler implements Handler.Callback {
	final RemindMasterClassicsView view;

	MasterClassicsHandler(RemindMasterClassicsView view) {
		this.view = view;
	}

	@Override
	public final boolean handleMessage(Message message) {
		// 0: 结束刷新, 1: 刷新列表, 3: 显示提示
		switch (message.what) {
		case 0:
			view.listView.onRefreshComplete();
			break;
		case 1:
			view.adapter.notifyDataSetChanged();
			break;
		case 3:
			ToastHelper.getHandlerToastUI(view.context, message.obj.toString());
			break;
		}
		return false;
	}
}
