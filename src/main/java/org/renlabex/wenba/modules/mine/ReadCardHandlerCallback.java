package org.renlabex.wenba.modules.mine;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 消息 0 以 obj 为内容弹出提示
 */
final class ReadCardHandlerCallback implements Handler.Callback {
	final UpdReadCardActivity activity;

	ReadCardHandlerCallback(UpdReadCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		default:
			break;
		}
		return true;
	}
}
