/*
 * Caches the view lookups of one read-info row so ReadInfoAdapter can rebind recycled rows; the
 * adapter fills these fields right after inflation.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 阅读信息列表的ViewHolder
 */
public final class ReadInfoHolder {

	final ReadInfoAdapter adapter;

	public ReadInfoHolder(ReadInfoAdapter readInfoAdapter) {
		this.adapter = readInfoAdapter;
	}

	TextView dateView;
	TextView stageView;
	TextView titleView;
	TextView descView;
	TextView countView;
	TextView joinView;
	LinearLayout container;
	RelativeLayout picContainer;
	ImageView picView;

}
