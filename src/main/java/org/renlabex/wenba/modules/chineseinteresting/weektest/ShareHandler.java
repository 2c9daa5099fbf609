/*
 * Handles main-thread messages for WeekTestFinishActivity: what 0 passes msg.obj's string to the
 * activity's showToast, which needs a non-null obj, and every other code is ignored.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.os.Handler;
import android.os.Message;

final class ShareHandler extends Handler {

	/*
	 * activity对象引用
	 */
	final WeekTestFinishActivity activity;

	ShareHandler(WeekTestFinishActivity activity) {
		this.activity = activity;
	}

	/*
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(msg.obj.toString());
			break;
		default:
			break;
		}
	}

}
