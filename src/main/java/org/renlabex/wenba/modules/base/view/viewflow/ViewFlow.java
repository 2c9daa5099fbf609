package org.renlabex.wenba.modules.base.view.viewflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向翻页视图，切换页面时回调 onSwitched(view, position, oldPosition)
 */
public class ViewFlow extends org.renlabex.wenba.modules.base.view.flow.ViewFlow {

	private int lastPosition;

	public ViewFlow(Context context) {
		super(context);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnViewSwitchListener(
			final org.renlabex.wenba.modules.base.view.viewflow.ViewSwitchListener listener) {
		setOnViewSwitchListener(new org.renlabex.wenba.modules.base.view.flow.ViewFlow.ViewSwitchListener() {
			@Override
			public void onSwitched(View view, int position) {
				int oldPosition = lastPosition;
				lastPosition = position;
				listener.onSwitched(view, position, oldPosition);
			}
		});
	}
}
