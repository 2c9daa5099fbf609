/*
 * Opens the side-choosing dialog when the support button is tapped, but only while the user has
 * not yet picked a side for this debate; once a side is stored, tapping does nothing.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.text.TextUtils;
import android.view.View;

/**
 * 选择正反方监听器
 * 
 */
final class ChooseSideClickListener implements View.OnClickListener {

	final DebateInfoDetailActivity activity;

	ChooseSideClickListener(DebateInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		if (TextUtils.isEmpty(activity.debateInfo.getSquareOpposite())) {
			DebateInfoDetailActivity.showSupportDialog(activity);
		}
	}
}
