/*
 * Dispatches the detail screen's handler messages: what 1, sent once groups load, opens the group
 * dialog on activity.groups; what 2 toasts the text in msg.obj, which must be non-null. Returning
 * false lets Handler.handleMessage still run.
 */
package org.renlabex.wenba.modules.knowledge.literary.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 消息处理类
 */
final class KnowledgeLiteraryDetailHandlerCallback implements Handler.Callback {
	final KnowledgeLiteraryDetailActivity activity;

	KnowledgeLiteraryDetailHandlerCallback(KnowledgeLiteraryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:// 小组列表
			KnowledgeLiteraryDetailActivity.showGroupDialog(activity, activity.groups);
			break;
		case 2:// 分享
			ToastHelper.getHandlerToastUI(
					activity.context, msg.obj.toString());
			break;
		default:
			break;
		}
		return false;
	}
}
