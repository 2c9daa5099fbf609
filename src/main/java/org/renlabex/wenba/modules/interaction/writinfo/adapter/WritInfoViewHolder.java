/*
 * Caches the row views that WritInfoAdapter looks up once per inflated row, so recycled rows are
 * rebound without further findViewById calls.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class WritInfoViewHolder {
	final WritInfoAdapter adapter;
	TextView dateView;
	TextView descriptionView;
	TextView joinView;
	TextView titleView;
	TextView stageView;
	LinearLayout container;
	ImageView picView;
	RelativeLayout picContainer;
	
	public WritInfoViewHolder(WritInfoAdapter writrecordadapter) {
		super();
		adapter = writrecordadapter;
	}
}
