/*
 * Dispatches TextBookIatActivity's handler messages: 2 starts the countdown, 0 shows msg.obj as a
 * toast, and 1 opens TbkbReciteFinishActivity with the recite results.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.cogradient.TbkbReciteFinishActivity;

final class TextBookMessageHandler implements Handler.Callback {
	final TextBookIatActivity activity;

	TextBookMessageHandler(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final boolean handleMessage(Message msg) {
		Intent intent;
		switch (msg.what) {
		case 2:
			activity.countdownTimer.start();
			break;
		case 0:
			// Message 0 must carry a non-null obj, because toString is called on it.
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			intent = new Intent(activity.context, TbkbReciteFinishActivity.class);
			intent.putExtra("lessback", (Serializable) activity.missingChars);
			intent.putExtra("moreback", (Serializable) activity.extraChars);
			intent.putExtra("accuracyrate", activity.accuracyRate);
			intent.putExtra("reciteContent", activity.reciteText);
			intent.putExtra("textBookKnowledge", activity.knowledge);
			intent.putExtra("position", activity.position);
			intent.putExtra("reciteOrtest", "reciteFlag");
			// Request code 0 routes the finish screen's reply to the activity's onActivityResult
			// relay.
			activity.startActivityForResult(intent, 0);
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this one.
		return false;
	}
}
