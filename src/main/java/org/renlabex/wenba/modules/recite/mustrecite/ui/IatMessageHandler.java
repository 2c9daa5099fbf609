/*
 * Handles messages for the recite activity on the handler's thread: 0 shows msg.obj as a toast, 1
 * opens MustReciteFinishActivity with the scoring results, and 2 starts the countdown timer.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class IatMessageHandler implements Handler.Callback {

	final MustReciteIatActivity activity;

	IatMessageHandler(MustReciteIatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			Intent it = new Intent(activity.context, MustReciteFinishActivity.class);
			// The missing and extra character collections are cast to Serializable so putExtra
			// stores them as serializable extras.
			it.putExtra("lessback", (Serializable) activity.missingChars);
			it.putExtra("moreback", (Serializable) activity.extraChars);
			it.putExtra("accuracyrate", activity.accuracyRate);
			it.putExtra("reciteContent", activity.recitedText);
			it.putExtra("mustReciteInfo", activity.reciteInfo);
			it.putExtra("position", activity.position);
			activity.startActivityForResult(it, 0);
			break;
		case 2:
			activity.countDownTimer.start();
			break;
		default:
			break;
		}
		// Returning false lets the Handler still run its own handleMessage after this callback.
		return false;
	}
}
