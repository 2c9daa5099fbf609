/*
 * On submit, starts a new prepay task, but only after PayActivity.checkAmount accepts the entered
 * amount.
 */
package org.renlabex.wenba.modules.settings;

import android.view.View;

/**
 * 提交支付信息
 */
final class PaySubmitClick implements View.OnClickListener {
	private final PayActivity activity;

	PaySubmitClick(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PayActivity.checkAmount(activity)) {
			new PrepayTask(activity).execute();
		}
	}
}
