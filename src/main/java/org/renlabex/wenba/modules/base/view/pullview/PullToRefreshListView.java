package org.renlabex.wenba.modules.base.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可下拉刷新、上拉加载的 ListView
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		// 布局里写在本控件上的 ListView 属性（分隔线、选择器等）交给内部列表
		ListView view = new ListView(context, attrs);
		// 外层控件已用了布局里的 id
		view.setId(NO_ID);
		return view;
	}
}
