/*
 * Opens ChangeTextBookActivity when clicked, launched for a result with request code 0 so the
 * reply comes back to MineReciteTextBookActivity's onActivityResult.
 */
package org.renlabex.wenba.modules.cogradient;

import android.content.Intent;
import android.view.View;

final class ChangeTextBookClickListener implements View.OnClickListener {
	final MineReciteTextBookActivity activity;

	ChangeTextBookClickListener(MineReciteTextBookActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context,
				ChangeTextBookActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
