/*
 * Click handler that closes MineReciteTextBookActivity by calling its finish.
 */
package org.renlabex.wenba.modules.cogradient;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final MineReciteTextBookActivity activity;

	FinishClickListener(MineReciteTextBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
