/*
 * Holds the cached child views of one lesson row, created by DetailAdapter on first inflation and
 * reused through the view tag.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailViewHolder {
	final DetailAdapter adapter;

	public DetailViewHolder(DetailAdapter adapter) {
		this.adapter = adapter;
	}

	LinearLayout container;
	TextView titleText;
	TextView contentText;
	ImageView imageView;
}
