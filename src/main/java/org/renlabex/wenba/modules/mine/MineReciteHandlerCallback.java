package org.renlabex.wenba.modules.mine;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 消息 0 结束刷新动画，1 刷新列表，3 以 obj 为内容弹出提示
 */
final class MineReciteHandlerCallback implements Handler.Callback {
	final MineReciteActivity activity;

	MineReciteHandlerCallback(MineReciteActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.listView.onRefreshComplete();
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		case 3:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		default:
			break;
		}
		return true;
	}
}
