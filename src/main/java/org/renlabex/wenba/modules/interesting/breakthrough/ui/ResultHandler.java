/*
 * Handles message 4, posted after a submit response, by starting CommonFinishActivity with the
 * level, score, answer and position. Request code 0 routes its result to
 * BreakthroughContentActivity.onActivityResult, and any other message code is ignored.
 */
package org.renlabex.wenba.modules.interesting.breakthrough.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.interesting.CommonFinishActivity;

final class ResultHandler extends Handler {
    final BreakthroughContentActivity activity;

	ResultHandler(BreakthroughContentActivity activity) {
        // The no-argument Handler binds to the Looper of the constructing thread, which is the
        // main thread for the activity's field.
        super();
        this.activity = activity;
    }

    @Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			Intent intent = new Intent(activity.context, CommonFinishActivity.class);
			intent.putExtra("breakThroughInfo", activity.breakThroughInfo);
			intent.putExtra("accuracyrate", activity.accuracyRate);
			intent.putExtra("reciteContent", activity.userContent);
			intent.putExtra("position", activity.position);
			intent.putExtra("finishFlag", "breakthroughFlag"); //请求标识
			activity.startActivityForResult(intent, 0);
			break;
		default:break;
		}
	}

}
