package org.renlabex.wenba.modules.card;

import android.view.View;

/**
 * 返回
 */
final class AddCardLabelCancelListener implements View.OnClickListener {
	final AddCardLabelActivity activity;

	AddCardLabelCancelListener(AddCardLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
