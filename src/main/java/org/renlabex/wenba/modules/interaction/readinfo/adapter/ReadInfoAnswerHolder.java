/*
 * Caches the view lookups of one answer row so MoreReadAnswerAdapter can rebind recycled rows; the
 * adapter fills these package-private fields right after inflation.
 */
package org.renlabex.wenba.modules.interaction.readinfo.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 更多练习Adapter的ViewHolder
 */
public final class ReadInfoAnswerHolder {

	final MoreReadAnswerAdapter adapter;

	public ReadInfoAnswerHolder(MoreReadAnswerAdapter moreReadAnswerAdapter) {
		this.adapter = moreReadAnswerAdapter;
	}

	RoundedImageView avatar;
	TextView nameView;
	TextView dateView;
	TextView answerTwoView;
	TextView answerOneView;
	TextView praiseView;
	LinearLayout container;

}
