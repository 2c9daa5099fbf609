package org.renlabex.wenba.modules.card;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 显示正文已输入的字数
 */
final class ReadCardContentWatcher implements TextWatcher {
	final CreateReadCardActivity activity;

	ReadCardContentWatcher(CreateReadCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.counterText.setText(activity.getVerifyInfo("text").length() + "字");
	}
}
