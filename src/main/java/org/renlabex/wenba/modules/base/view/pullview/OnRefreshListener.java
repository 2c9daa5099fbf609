package org.renlabex.wenba.modules.base.view.pullview;

import android.view.View;

/**
 * 与 PullToRefreshListener 相同的下拉、上拉回调
 */
public interface OnRefreshListener<V extends View> extends PullToRefreshListener<V> {
}
