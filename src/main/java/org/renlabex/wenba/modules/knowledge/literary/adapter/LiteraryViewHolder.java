/*
 * Holds the picture, name, count and container views of one recycled classification row, so
 * getView can skip findViewById.
 */
package org.renlabex.wenba.modules.knowledge.literary.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

final class LiteraryViewHolder {

	RoundedImageView picture;
	
	TextView nameView;
	
	TextView numberView;
	
	LinearLayout layout;
	
}
