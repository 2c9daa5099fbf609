package org.renlabex.wenba.modules.base.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可下拉刷新、上拉加载的 GridView
 */
public class PullToRefreshGridView extends PullToRefreshBase<GridView> {

	public PullToRefreshGridView(Context context) {
		super(context);
	}

	public PullToRefreshGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected GridView createRefreshableView(Context context, AttributeSet attrs) {
		// 列数、间距等 GridView 属性写在本控件上，交给内部网格
		GridView view = new GridView(context, attrs);
		// 外层控件已用了布局里的 id
		view.setId(NO_ID);
		return view;
	}
}
