package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.List;

import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 消息：0 提示 obj，1 应用一页句子（arg1 为 1 表示加载更多），2 结束刷新，3 打开 obj 的详情
 */
final class SentenceListHandler extends Handler {
	final SentenceListActivity activity;

	SentenceListHandler(SentenceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			List<SentenceInfo> items = (List<SentenceInfo>) msg.obj;
			activity.pageIndex += 10;
			if (msg.arg1 == 1) {// 加载更多
				if (items.size() == 0) {
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				} else {
					activity.sentences.addAll(items);
				}
			} else {// 刷新
				activity.sentences.clear();
				activity.sentences.addAll(items);
			}
			activity.adapter.notifyDataSetChanged();
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		case 3:
			Intent intent = new Intent(activity.context, SentenceDetailActivity.class);
			intent.putExtra("sentenceInfo", (SentenceInfo) msg.obj);
			activity.startActivity(intent);
			break;
		default:
			break;
		}
	}
}
