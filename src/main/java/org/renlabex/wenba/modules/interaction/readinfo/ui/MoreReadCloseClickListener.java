/*
 * Click handler that closes MoreReadAnswerActivity with a plain finish, without setting a result
 * here.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.view.View;

/**
 * 回退:finish()
 */
final class MoreReadCloseClickListener implements View.OnClickListener {
	final MoreReadAnswerActivity activity;

	MoreReadCloseClickListener(MoreReadAnswerActivity outerinstance) {
		activity = outerinstance;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
