package org.renlabex.wenba.modules.remind.rbjj;

import android.os.Handler;
import android.os.Message;

/**
 * 消息0：显示 msg.obj 的提示
 */
final class ReciteFinishHandler extends Handler {
	final RemindRbjjReciteFinishActivity activity;

	ReciteFinishHandler(RemindRbjjReciteFinishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.showToast(msg.obj.toString());
		}
	}
}
