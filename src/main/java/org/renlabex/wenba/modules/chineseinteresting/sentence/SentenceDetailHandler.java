package org.renlabex.wenba.modules.chineseinteresting.sentence;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

/**
 * 消息：0 提示 obj，1 应用一页造句（arg1 为 1 表示加载更多），2 结束刷新，3 加入刚提交的造句
 */
final class SentenceDetailHandler extends Handler {
	final SentenceDetailActivity activity;

	SentenceDetailHandler(SentenceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			List<SentenceComment> items = (List<SentenceComment>) msg.obj;
			activity.pageIndex += 10;
			if (msg.arg1 == 1) {// 加载更多
				if (items.size() == 0) {
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				} else {
					activity.comments.addAll(items);
				}
			} else {// 刷新
				activity.comments.clear();
				activity.comments.addAll(items);
			}
			activity.adapter.notifyDataSetChanged();
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		case 3:
			activity.comments.add((SentenceComment) msg.obj);
			// 造句成功得30分，与服务端一致地记在本地
			activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + 30);
			activity.adapter.notifyDataSetChanged();
			ToastHelper.getHandlerToastUI(activity.context, "恭喜你，获得30分！");
			break;
		default:
			break;
		}
	}
}
