package org.renlabex.wenba.modules.remind;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

/**
 * 消息0：提示 msg.obj
 */
final class TimerHandlerCallback implements Handler.Callback {
	final RemindContentActivity activity;

	TimerHandlerCallback(RemindContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 0) {
			DisplayUtils.showCustomTextToast(activity.context, msg.obj.toString(), false);
		}
		return false;
	}
}
