/*
 * Resumes the answering countdown after the explanation dialog is closed. It sets running again
 * and starts a new countdown thread only when none is recorded.
 */
package org.renlabex.wenba.modules.interesting.pk.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class RestartClickListener implements OnClickListener {
	final PkRandomContentActivity activity;

	RestartClickListener(PkRandomContentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.running = true;
		if (activity.countdownThread == null) {
			// When a thread is already recorded, only running is set.
			activity.countdownThread = new CountdownThread2(this);
			activity.countdownThread.start(); // 启动倒计时
		}
	}
}
