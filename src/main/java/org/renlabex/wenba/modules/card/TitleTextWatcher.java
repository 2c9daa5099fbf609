package org.renlabex.wenba.modules.card;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 标题为空时显示提示
 */
final class TitleTextWatcher implements TextWatcher {
	final CreateMemoryCardActivity activity;

	TitleTextWatcher(CreateMemoryCardActivity activity) {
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
		if (TextUtils.isEmpty(activity.getVerifyInfo("content"))) {
			activity.tipText.setVisibility(View.VISIBLE);
		} else {
			activity.tipText.setVisibility(View.GONE);
		}
	}
}
