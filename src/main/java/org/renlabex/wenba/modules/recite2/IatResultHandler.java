/*
 * Routes messages for RbjjIatActivity by their what code: 0 opens RbjjReciteFinishActivity with
 * the recitation results, 1 starts the activity's countdown timer, and any other code is ignored.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

final class IatResultHandler extends Handler {
	final RbjjIatActivity activity;

	IatResultHandler(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Intent intent = new Intent(this.activity.context, RbjjReciteFinishActivity.class);
			// Missed and extra words are cast to Serializable, so those collections must be
			// serializable at runtime or the cast throws.
			intent.putExtra("lessback", (Serializable) this.activity.missedWords);
			intent.putExtra("moreback", (Serializable) this.activity.extraWords);
			intent.putExtra("accuracyrate", this.activity.accuracyRate);
			intent.putExtra("reciteContent", this.activity.recognizedText);
			intent.putExtra("extracurricularKnowledge", this.activity.knowledge);
			intent.putExtra("position", this.activity.position);
			intent.putExtra("reciteOrtest", "reciteFlag");
			// Request code 0 sends the finish screen's result back to this activity's
			// onActivityResult.
			this.activity.startActivityForResult(intent, 0);
			return;
		case 1:
			this.activity.timer.start();
			return;
		default:
			return;
		}
	}
}
