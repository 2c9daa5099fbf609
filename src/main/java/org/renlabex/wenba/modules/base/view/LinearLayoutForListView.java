package org.renlabex.wenba.modules.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * 用 LinearLayout 按适配器逐项排出的列表，可放在可滚动的父视图中
 */
public class LinearLayoutForListView extends LinearLayout {

	/** 点击任一项时回调，传入被点击的项 */
	public View.OnClickListener itemClickListener;

	public LinearLayoutForListView(Context context) {
		super(context);
	}

	public LinearLayoutForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 清空后按适配器的每一项重新加入子视图
	 */
	public void setAdapter(BaseAdapter adapter) {
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, this);
			item.setOnClickListener(new ListItemClickListener(this));
			addView(item);
		}
	}
}
