/*
 * Handles the answering screen's messages on the handler's thread. Code 0 shows a toast. Code 1
 * shows the loaded passage and starts the countdown. Code 2 updates the seconds or switches to the
 * timeout view. Code 4 opens the finish screen with the round's results.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PkRandomContentHandler extends Handler {
	final PkRandomContentActivity activity;

	PkRandomContentHandler(PkRandomContentActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0://吐司
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			// Sent by PkInfoResponseListener after pkInfo is stored, so pkInfo is non-null here.
			activity.contentText.setText(activity.pkInfo.getContent());
			// A description of 50 characters or more makes the "more" button visible.
			if (activity.pkInfo.getDescription().length() >= 50) {
				activity.moreButton.setVisibility(View.VISIBLE);
			} else {
				activity.moreButton.setVisibility(View.GONE);
			}
			activity.descriptionText.setText(activity.pkInfo.getDescription());
			activity.descriptionText.setVisibility(View.VISIBLE);
			// Each code 1 message starts another CountdownThread, so the countdown starts only
			// once the passage is showing.
			activity.countdownThread = new CountdownThread(this);
			activity.countdownThread.start();
			break;
		case 2:
			// At -1 the round has timed out. The recording area is swapped for the timeout area
			// with the retry button, and the skip button is hidden.
			if (activity.countdown < 0) {
				activity.useTime = 60;
				activity.timeoutLayout.setVisibility(View.VISIBLE);
				activity.recordingLayout.setVisibility(View.GONE);
				activity.retryButton.setVisibility(View.VISIBLE);
				activity.skipButton.setVisibility(View.GONE);
			} else {
				activity.countdownText.setText(String.valueOf(activity.countdown));
			}
			break;
		// Sent by ScoreResponseListener after the submission response. useTime and accuracyRate
		// are passed as they stand.
		case 4:
			Intent intent = new Intent(activity.context, PkFinishActivity.class);
			intent.putExtra("robotInfo", activity.robotInfo);
			intent.putExtra("useTime", activity.useTime);
			intent.putExtra("accuracyrate", activity.accuracyRate);
			activity.context.startActivity(intent);
			break;
		}
	}
}
