package org.renlabex.wenba.modules.mine;

import android.view.View;

/**
 * 返回
 */
final class CardLabelBackClickListener implements View.OnClickListener {
	final UpdCardLabelActivity activity;

	CardLabelBackClickListener(UpdCardLabelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
