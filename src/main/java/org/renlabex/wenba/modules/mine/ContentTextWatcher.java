package org.renlabex.wenba.modules.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 正文为空时显示提示
 */
final class ContentTextWatcher implements TextWatcher {
	final UpdReadCardActivity activity;

	ContentTextWatcher(UpdReadCardActivity activity) {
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
		if (TextUtils.isEmpty(activity.getVerifyInfo("text"))) {
			activity.contentLabel.setVisibility(View.VISIBLE);
		} else {
			activity.contentLabel.setVisibility(View.GONE);
		}
	}
}
