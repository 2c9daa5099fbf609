/*
 * Turns message 4, sent after a successful answer submit, into the launch of the shared finish
 * screen. It passes the question, the accuracy rate, yesWrong, the position and a
 * "debateWrongFlag" marker, and ignores other message codes. The finish screen's result returns to
 * the activity's onActivityResult under request code 0.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.interesting.CommonFinishActivity;

final class DebateWrongContentHandler extends Handler {
	private final DebateWrongContentActivity activity;

	DebateWrongContentHandler(DebateWrongContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			Intent intent = new Intent(activity.context, CommonFinishActivity.class);
			intent.putExtra("debateWrongInfo", activity.debateWrongInfo);
			intent.putExtra("accuracyrate", activity.accuracyRate);
			intent.putExtra("yesWrong", activity.yesWrong);
			intent.putExtra("position", activity.position);
			intent.putExtra("finishFlag", "debateWrongFlag");
			activity.startActivityForResult(intent, 0);
			break;
		}
	}
}
