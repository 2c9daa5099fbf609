/*
 * A click calls the activity's finishWithResult and nothing else, whatever the view is.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	final CommentListActivity activity;

	RefreshClickListener(CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finishWithResult();
	}
}
