/*
 * Back button of the answered-question detail screen's title bar; it returns the position through
 * the same path as the back key.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.view.View;

final class UserDetailBackClickListener implements View.OnClickListener {
	private final DebateWrongUserDetailActivity activity;
	UserDetailBackClickListener(DebateWrongUserDetailActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View arg0) {
		activity.finishWithResult();
	}

}
