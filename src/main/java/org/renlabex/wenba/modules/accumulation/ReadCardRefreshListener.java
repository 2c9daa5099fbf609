/*
 * Click handler that closes the read card screen through finishWithResult.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class ReadCardRefreshListener implements View.OnClickListener {
	final ReadCardDetailActivity activity;

	ReadCardRefreshListener(ReadCardDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finishWithResult();
	}
}
