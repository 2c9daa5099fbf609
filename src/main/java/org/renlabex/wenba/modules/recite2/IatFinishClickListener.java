/*
 * Click listener that finishes the RbjjIatActivity without setting any result of its own.
 */
package org.renlabex.wenba.modules.recite2;

import android.view.View;

final class IatFinishClickListener implements View.OnClickListener {
	final RbjjIatActivity activity;

	IatFinishClickListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onClick(View v) {
		this.activity.finish();
	}

}
