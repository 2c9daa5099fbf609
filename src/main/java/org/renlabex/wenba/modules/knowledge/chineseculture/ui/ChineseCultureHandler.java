/*
 * Runs the article list's main-thread messages: 0 shows message.obj as a toast, 1 redraws the list
 * after cultures changed, and 2 ends the pull-to-refresh animation. Returning false lets the
 * Handler's own handleMessage run as well.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ChineseCultureHandler implements Handler.Callback {
	final ChineseCultureActivity activity;

	ChineseCultureHandler(ChineseCultureActivity activity) {
		this.activity = activity;
	}

	public boolean handleMessage(Message message) {

		switch (message.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, message.obj.toString());
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		case 2:
			//刷新完成
			activity.listView.onRefreshComplete();
			break;
		}
		return false;
	}

}
