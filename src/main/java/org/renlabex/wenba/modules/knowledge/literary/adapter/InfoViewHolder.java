/*
 * Caches the title view and background layout of one recycled info row.
 */
package org.renlabex.wenba.modules.knowledge.literary.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

final class InfoViewHolder {

	TextView titleView;
	
	RelativeLayout layout;
	
}
