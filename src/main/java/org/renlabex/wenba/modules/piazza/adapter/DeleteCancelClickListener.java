/*
 * Cancel-button listener for the delete-comment dialog; its onClick performs no action of its own.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

final class DeleteCancelClickListener implements View.OnClickListener {
	final PiazzaCommentAdapter adapter;

	DeleteCancelClickListener(PiazzaCommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
	}
}
