/*
 * Back button of the error book's title bar; it finishes the screen through the same path as the
 * back key.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.view.View;

final class ErrorBookBackClickListener implements View.OnClickListener {
	private final MineErrorBookActivity activity;
	ErrorBookBackClickListener(MineErrorBookActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View arg0) {
		activity.finishWithResult();
	}
}
