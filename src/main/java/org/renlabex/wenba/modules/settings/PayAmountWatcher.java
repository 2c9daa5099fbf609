/*
 * After each edit, checks the key count typed on the pay screen and shows the price at ten keys
 * per yuan. Problems are sent to the activity's message handler as code 0 toasts.
 */
package org.renlabex.wenba.modules.settings;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 计算总价
 */
final class PayAmountWatcher implements TextWatcher {
	private final PayActivity activity;

	PayAmountWatcher(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// 输入的文本
		String inputAmount = activity.amountInput.getText().toString();
		// The leading-zero check runs before the empty check, so "0" or "05" shows a toast and
		// leaves the amount and price text unchanged.
		if (inputAmount.startsWith("0")) {
			activity.messageHandler.sendMessage(activity.messageHandler
					.obtainMessage(0, "输入钥匙数量不合法"));
		} else if (!TextUtils.isEmpty(inputAmount)) { // 如果输入了数量
			if (Integer.parseInt(inputAmount) > 5000) { // 每次购买不能超过5000把钥匙
				activity.messageHandler.sendMessage(activity.messageHandler
						.obtainMessage(0, "一次最多只能购买5000把钥匙"));
			} else {
				// For example, 25 keys gives 2.5 yuan. An empty field hides the price instead.
				activity.amount = Float.parseFloat(inputAmount) / 10;
				activity.unitText.setVisibility(View.VISIBLE);
				activity.unitText
						.setText("您需要支付" + activity.amount + "元");
			}
		} else {
			activity.unitText.setVisibility(View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
