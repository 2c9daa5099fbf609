/*
 * Watches size changes of the ResizeLayout after a reply starts and posts the matching runnable to
 * the main thread. It passes along the row view that carries the piazza_id and root_view tags.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.modules.base.view.resize.ResizeListener;

final class ReplyKeyboardResizeListener implements ResizeListener {
	final PiazzaListAdapter adapter;
	private final View itemView;

	ReplyKeyboardResizeListener(PiazzaListAdapter adapter, View itemView) {
		this.adapter = adapter;
		this.itemView = itemView;
	}

	public void OnResize(int w, int h, int oldw, int oldh) {
		if (h < oldh) {// 代表键盘弹出
			MainThreadPoster.getHandlerPostUI(new ShowReplyBoxRunnable(this, itemView));
		} else {
			MainThreadPoster.getHandlerPostUI(new ReplyBoxKeyboardRunnable(this, itemView));
		}
	}
}
