/*
 * Closes the article list when its title bar back button is tapped; unlike the detail page, no
 * result is set before finishing.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final ChineseCultureActivity activity;

	FinishClickListener(ChineseCultureActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}

}
