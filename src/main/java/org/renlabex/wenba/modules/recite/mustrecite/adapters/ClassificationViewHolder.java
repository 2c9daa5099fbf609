/*
 * Per-row view cache for MustReciteClassificationAdapter. getView fills these fields once when it
 * inflates a row and stores the holder as that row's tag, so recycled rows skip the lookups.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 视图缓存
 */
final class ClassificationViewHolder
{
	final MustReciteClassificationAdapter adapter;
	LinearLayout layout;
	RoundedImageView pictureView;
	TextView nameView;
	TextView countView;

	ClassificationViewHolder(MustReciteClassificationAdapter adapter)
	{
		this.adapter = adapter;
	}
}
