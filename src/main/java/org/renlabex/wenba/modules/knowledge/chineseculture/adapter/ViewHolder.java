/*
 * Caches the row layout and three text views of one CultureAdapter row, so getView can rebind a
 * recycled row without searching it again.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 绑定控件
 */
public final class ViewHolder {
	LinearLayout layout;
	TextView titleView,dateView,summaryView;
	final CultureAdapter adapter;
	
	public ViewHolder(CultureAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
