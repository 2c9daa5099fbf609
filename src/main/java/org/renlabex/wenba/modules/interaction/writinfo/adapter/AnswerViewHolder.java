/*
 * Holds the row views that WritAnswerAdapter finds once per inflated answer row and reuses through
 * the row's tag, plus the adapter that created it.
 */
package org.renlabex.wenba.modules.interaction.writinfo.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class AnswerViewHolder {
	final WritAnswerAdapter adapter;
	TextView contentView;
	LinearLayout container;
	TextView nameView;
	TextView praiseView;
	TextView timeView;
	RoundedImageView avatarView;

	public AnswerViewHolder(WritAnswerAdapter writanswerapter) {
		super();
		adapter = writanswerapter;
	}
}
