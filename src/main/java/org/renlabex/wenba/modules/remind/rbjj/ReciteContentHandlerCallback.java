package org.renlabex.wenba.modules.remind.rbjj;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

/**
 * 消息0：显示 msg.obj 的提示
 */
final class ReciteContentHandlerCallback implements Handler.Callback {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentHandlerCallback(RemindRbjjReciteContentActivity activity) {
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
