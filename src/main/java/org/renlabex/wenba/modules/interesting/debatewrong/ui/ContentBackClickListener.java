/*
 * Back button of the question screen's title bar; it ends the screen with the same position-only
 * result as the back key.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.view.View;

final class ContentBackClickListener implements View.OnClickListener {
	private final DebateWrongContentActivity activity;
	ContentBackClickListener(DebateWrongContentActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View arg0) {
		activity.finishWithResult();
	}
}
