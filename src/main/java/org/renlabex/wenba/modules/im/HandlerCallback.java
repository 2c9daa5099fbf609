package org.renlabex.wenba.modules.im;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.cogradient.adapter.TbkbReciteContentAdapter;

/**
 * 聊天页面的消息处理：0 打开小组成员页，2 刷新聊天列表并滚到最新一条，3 发送成功后清空输入框并刷新，
 * 4 从本地库重新读取会话，5 用课本背诵列表建适配器，8 结束下拉刷新。
 */
final class HandlerCallback implements Handler.Callback {
	final ChatActivity activity;

	HandlerCallback(final ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ChatActivity.openGroupUserDetail(activity);
			break;
		case 2:
			activity.messageAdapter.notifyDataSetChanged();
			activity.messageList.setSelection(activity.messageAdapter.getCount());
			break;
		case 3:
			activity.inputText.setText("");
			activity.messageAdapter.notifyDataSetChanged();
			activity.messageList.setSelection(activity.messageAdapter.getCount());
			break;
		case 4:
			ChatActivity.reloadChatObject(activity);
			break;
		case 5:
			activity.resourceAdapter = new TbkbReciteContentAdapter(activity.context, activity.textbookContents);
			activity.textbookListView.setAdapter(activity.resourceAdapter);
			break;
		case 8:
			if (activity.resourceListView != null) {
				activity.resourceListView.onRefreshComplete();
			}
			if (activity.textbookListView != null) {
				activity.textbookListView.onRefreshComplete();
			}
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
