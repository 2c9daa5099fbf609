/*
 * Handles messages for MineKeyActivity: message 0 shows its obj, converted with toString, as a
 * custom toast, and all other codes are ignored.
 */
package org.renlabex.wenba.modules.mine;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

/**
 * 处理信息
 * 
 * 
 */
final class MineKeyMessageHandler implements Handler.Callback {

	final MineKeyActivity activity;

	MineKeyMessageHandler(MineKeyActivity activity) {

		this.activity = activity;

	}

    /**
     * {@inheritDoc}
     */
	@Override
	public boolean handleMessage(Message msg) {

		switch (msg.what) {
		case 0:
			DisplayUtils.showCustomTextToast(activity.context, msg.obj.toString(), false);
			break;
		default:
			break;
		}

		// Returning false lets the Handler go on to its own handleMessage after this callback.
		return false;

	}
}
