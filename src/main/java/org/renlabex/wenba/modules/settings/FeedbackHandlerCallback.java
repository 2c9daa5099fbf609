/*
 * Runs feedback screen UI changes on the handler's thread, keyed by message code: 0 after a submit
 * succeeds, 1 after the list data changes, 2 when no feedback exists, and 3 to end a pull refresh.
 */
package org.renlabex.wenba.modules.settings;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class FeedbackHandlerCallback implements Handler.Callback {
	private final FeedbackActivity feedbackActivity;

	FeedbackHandlerCallback(FeedbackActivity feedbackActivity) {
		this.feedbackActivity = feedbackActivity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(feedbackActivity.context, "反馈成功！");
			feedbackActivity.loadFeedbacks(false);
			break;
		case 1:
			feedbackActivity.headerText.setVisibility(View.GONE);
			feedbackActivity.listView.setVisibility(View.VISIBLE);
			feedbackActivity.adapter.notifyDataSetChanged();
			break;
		case 2:
			feedbackActivity.headerText.setVisibility(View.VISIBLE);
			feedbackActivity.listView.setVisibility(View.GONE);
			break;
		case 3:
			feedbackActivity.listView.onRefreshComplete();
			break;
		default:
			break;
		}
		// Returning true marks every message as handled, even one with an unknown code.
		return true;
	}
}
