package org.renlabex.wenba.modules.mine.view;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 消息 0 结束刷新动画，1 刷新列表，3 以 obj 为内容弹出提示
 */
final class MineMemoryCardHandlerCallback implements Handler.Callback {
	final MineMemoryCardView view;

	MineMemoryCardHandlerCallback(MineMemoryCardView view) {
		this.view = view;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			view.listView.onRefreshComplete();
			break;
		case 1:
			view.adapter.notifyDataSetChanged();
			break;
		case 3:
			ToastHelper.getHandlerToastUI(view.context, msg.obj.toString());
			break;
		default:
			break;
		}
		return true;
	}
}
