/*
 * Submit handler for the test screen that checks the answers are complete before sending them.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class MemoryCardTestSubmitListener implements View.OnClickListener {
	final MemoryCardTestActivity activity;

	MemoryCardTestSubmitListener(MemoryCardTestActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		// collectAnswers must return true, which means every blank is filled, before submitAnswers
		// runs.
		if(this.activity.collectAnswers()) {
			this.activity.submitAnswers();
		}
		else {
			// Otherwise message 0 shows a toast about missing answers.
			this.activity.handler.sendMessage(this.activity.handler.obtainMessage(0, "您还有缺失内容没填写！"));
		}
	}
}
