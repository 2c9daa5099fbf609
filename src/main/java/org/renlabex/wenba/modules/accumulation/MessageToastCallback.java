/*
 * Handler callback for a MemoryCardDetailActivity that shows the text of each what-0 message as a
 * custom toast; for that case msg.obj must be non-null.
 */
package org.renlabex.wenba.modules.accumulation;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class MessageToastCallback implements Handler.Callback {
	final MemoryCardDetailActivity activity;
	
	MessageToastCallback(MemoryCardDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final boolean handleMessage(Message msg) {
		switch(msg.what) {
		case 0:
			DisplayUtils.showCustomTextToast(activity.context, msg.obj.toString(), false);
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback as well.
		return false;
	}
}
