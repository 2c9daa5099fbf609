package org.renlabex.wenba.modules.recite2;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

/**
 * 消息0：在主线程显示 msg.obj 的提示
 */
final class ToastHandlerCallback implements Handler.Callback {
	final RbjjReciteContentActivity activity;

	ToastHandlerCallback(RbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	public final boolean handleMessage(Message msg) {
		if (msg.what == 0) {
			DisplayUtils.showCustomTextToast(this.activity.context, msg.obj.toString(), false);
		}
		return false;
	}
}
