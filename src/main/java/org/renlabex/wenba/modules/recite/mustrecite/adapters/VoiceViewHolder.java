/*
 * Per-row view cache for VoiceInfoAdapter. getView looks these views up once when inflating,
 * stores the holder as the row tag, and rebinds the same fields whenever the row is reused.
 */
package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 配音缓存
 */
final class VoiceViewHolder 
{
	final VoiceInfoAdapter adapter;
	LinearLayout layout;
	RoundedImageView pictureView;
	TextView nameView;
	RelativeLayout container;
	TextView selectorView;
	TextView zanView;
	
	VoiceViewHolder(VoiceInfoAdapter adapter)
	{
		this.adapter = adapter;
	}
}
