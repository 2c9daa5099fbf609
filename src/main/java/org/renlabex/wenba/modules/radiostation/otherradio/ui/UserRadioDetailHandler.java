/*
 * Handler.Callback for the user radio detail screen that turns message codes into calls on its
 * activity: 0 shows msg.obj as a toast, 1 redraws the list from its adapter, and 2 ends the
 * pull-to-refresh animation.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 用户电台详情Handler
 */
final class UserRadioDetailHandler implements Handler.Callback {
	final UserRadioDetailActivity activity;

	UserRadioDetailHandler(UserRadioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0: //提示信息
			// msg.obj must be non-null here, because toString() is called on it.
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1: //列表更新
			activity.adapter.notifyDataSetChanged();
			break;
		case 2: //刷新完成
			activity.listView.onRefreshComplete();
			break;
		default:
			break;
		}
		// Returning false lets the owning Handler's own handleMessage run after this callback.
		return false;
	}

}
