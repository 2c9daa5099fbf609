/*
 * Callback behind RemindTbkbView.handler: 0 ends the pull-to-refresh state, 1 redraws the adapter,
 * and 3 toasts message.obj, which must not be null. Unknown codes are ignored.
 */
package org.renlabex.wenba.modules.remind.view;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class TbkbHandler implements Handler.Callback {
	final RemindTbkbView view;

	TbkbHandler(RemindTbkbView view) {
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
