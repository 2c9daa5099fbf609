/*
 * Runs main-thread UI updates for WisperActivity, chosen by msg.what. Code 0 shows msg.obj as a
 * custom toast. Code 1, sent by UpdateRunnable after wisperList changes, redraws the adapter. Code
 * 2, sent by RefreshListener, ends the pull-to-refresh animation. Other codes are ignored.
 */
package org.renlabex.wenba.modules.chineseinteresting.wisper;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class WisperHandler extends Handler {

	/*
	 * activity对象引用
	 */
	final WisperActivity activity;

	WisperHandler(WisperActivity activity) {
		this.activity = activity;
	}

	/*
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Toast提示
		case 0:
			DisplayUtils.showCustomTextToast(activity.context, msg.obj.toString(), false);
			break;
		// 更新UI通知
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		// 刷新完成
		case 2:
			activity.listView.onRefreshComplete();
			break;
		default:
			break;
		}
	}

}
