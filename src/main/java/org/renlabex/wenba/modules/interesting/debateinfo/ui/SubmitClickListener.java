/*
 * Handles the submit button: with no side chosen it opens the side dialog instead of sending, and
 * otherwise it sends the comment only when checkInput finds non-blank text.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.text.TextUtils;
import android.view.View;

/**
 * 提交点击时的监听事件
 * 
 */
final class SubmitClickListener implements View.OnClickListener {

	final DebateInfoDetailActivity activity;

	SubmitClickListener(DebateInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		if (TextUtils.isEmpty(activity.debateInfo.getSquareOpposite())) {// 未选择辩论立场
			DebateInfoDetailActivity.showSupportDialog(activity);
		} else {// 已选择辩论立场
			if (activity.checkInput()) {// 检查输入是否正确
				DebateInfoDetailActivity.submitComment(activity);
			}
		}
	}
}
