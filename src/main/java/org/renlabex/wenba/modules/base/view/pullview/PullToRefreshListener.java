package org.renlabex.wenba.modules.base.view.pullview;

import android.view.View;

/**
 * 下拉刷新、上拉加载的回调
 */
public interface PullToRefreshListener<V extends View> {

	/** 下拉松手后回调 */
	void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

	/** 上拉松手后回调 */
	void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
