package org.renlabex.wenba.modules.recite2;

import android.view.View;

/**
 * 录音按钮：弹出按住录音的窗口
 */
final class ReciteSpeakClickListener implements View.OnClickListener {
	final RbjjReciteContentActivity activity;

	ReciteSpeakClickListener(RbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		RbjjReciteContentActivity.showRecordPopup(this.activity);
	}
}
