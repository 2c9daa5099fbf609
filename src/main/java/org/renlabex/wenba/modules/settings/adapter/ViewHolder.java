/*
 * Holds the child views of one feedback row so a recycled row can be bound without looking them up
 * again.
 */
package org.renlabex.wenba.modules.settings.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

final class ViewHolder {
	LinearLayout layout;
	TextView dateView;
	TextView contentView;
	TextView remarkView;
}
