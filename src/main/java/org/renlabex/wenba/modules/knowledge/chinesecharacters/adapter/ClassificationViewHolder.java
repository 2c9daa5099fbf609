/*
 * Caches the heading view of one classification row for reuse by ClassificationAdapter.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.adapter;

import android.widget.TextView;

public final class ClassificationViewHolder {
	final ClassificationAdapter adapter;
	public ClassificationViewHolder(ClassificationAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView titleView;
}
