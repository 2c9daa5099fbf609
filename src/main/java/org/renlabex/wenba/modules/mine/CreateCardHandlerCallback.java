package org.renlabex.wenba.modules.mine;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.mine.view.MineMemoryCardView;
import org.renlabex.wenba.modules.mine.view.MineReadCardView;

/**
 * 消息 0 重新加载当前页的卡片列表，使新建的卡片显示出来
 */
final class CreateCardHandlerCallback implements Handler.Callback {
	final MineCreateCardActivity activity;

	CreateCardHandlerCallback(MineCreateCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.currentIndex == 0) {
				((MineMemoryCardView) activity.cardViews[0]).refreshData();
			} else {
				((MineReadCardView) activity.cardViews[1]).refreshData();
			}
			break;
		default:
			break;
		}
		return true;
	}
}
