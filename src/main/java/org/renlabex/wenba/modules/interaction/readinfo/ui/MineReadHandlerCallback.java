/*
 * Runs MineReadActivity's UI updates when its handler delivers a message. Code 0 toasts the text
 * of msg.obj, code 1 redraws the adapter and code 2 ends the pull-to-refresh state.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class MineReadHandlerCallback implements Handler.Callback {
	final MineReadActivity activity;

	MineReadHandlerCallback(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		// Code 0 needs a non-null msg.obj, because toString is called on it.
		case 0:
			// 消息提示
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			// 更新数据
			activity.adapter.notifyDataSetChanged();
			break;
		case 2:
			// 取消刷新状态
			activity.listView.onRefreshComplete();
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well; unknown codes reach
		// here untouched.
		return false;
	}
}
