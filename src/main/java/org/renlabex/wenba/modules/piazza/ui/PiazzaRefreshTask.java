/*
 * Runnable that replaces the comment screen's list contents and ends its pull-to-refresh, reaching
 * the activity through the owning CommentLoadResponseListener. It touches views, so it has to run
 * on the UI thread.
 */
package org.renlabex.wenba.modules.piazza.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷新评论列表页面
 *
 * 
 */
final class PiazzaRefreshTask implements Runnable {

	final CommentLoadResponseListener owner;
	
	private final boolean replaceMode;
	private final List newItems;
	private final ArrayList cachedItems;

	PiazzaRefreshTask(CommentLoadResponseListener owner, boolean replaceMode, List newItems, ArrayList cachedItems) {
		this.owner = owner;
		this.replaceMode = replaceMode;
		this.newItems = newItems;	
		this.cachedItems = cachedItems;
	}

	@Override
	public final void run() {
		// Both branches clear the list first. In replaceMode newItems is installed; otherwise the
		// whole of cachedItems replaces the list.
		if (replaceMode) {
			owner.activity.comments.clear();
			owner.activity.comments.addAll(newItems);//替换数据
		} else {
			owner.activity.comments.clear();
			owner.activity.comments.addAll(cachedItems);
		}
		// 指定列表需要重新刷新
		owner.activity.commentAdapter.notifyDataSetChanged();
		// Called in both modes, so the pull indicator stops after a refresh and after a load-more
		// alike.
		owner.activity.listView.onRefreshComplete();
	}
}
