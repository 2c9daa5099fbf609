/*
 * Caches the three child views of one DebateWrongAdapter row, kept as that row's tag.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewHolder {
	final DebateWrongAdapter adapter;
	public ViewHolder(DebateWrongAdapter adapter) {
		this.adapter = adapter;
	}
	TextView titleView;
	TextView explainView;
	LinearLayout layout;
}
