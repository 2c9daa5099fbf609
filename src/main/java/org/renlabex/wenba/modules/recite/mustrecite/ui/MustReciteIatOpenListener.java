/*
 * Opens MustReciteIatActivity for the current text, passing the recite info, the classification id
 * and the list position as extras.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.content.Intent;
import android.view.View;

final class MustReciteIatOpenListener implements View.OnClickListener {
	final MustReciteContentActivity activity;

	MustReciteIatOpenListener(MustReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent playvoiceIntent = new Intent(activity.context, MustReciteIatActivity.class);
		playvoiceIntent.putExtra("mustReciteInfo", activity.mustReciteInfo);
		playvoiceIntent.putExtra("mustReciteClassificationId", activity.classificationId);
		playvoiceIntent.putExtra("position", activity.position);
		// Started for a result with request code 0, so the content activity can tell this return
		// apart from others.
		activity.startActivityForResult(playvoiceIntent, 0);
	}
}
