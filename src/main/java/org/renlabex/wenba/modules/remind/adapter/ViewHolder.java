/*
 * Caches the child views of one remind_item row for TbkbAdapter, which stores it as the row's tag
 * so the lookups run once per inflation.
 */
package org.renlabex.wenba.modules.remind.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
	final TbkbAdapter adapter;
	TextView authorView;
	TextView scoreView;
	LinearLayout containerView;
	TextView titleView;
	TextView descriptionView;

	ViewHolder(TbkbAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
