package org.renlabex.wenba.modules.recite.mustrecite.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分类信息缓存
 */
final class MustReciteInfoViewHolder 
{
	/**
	 * Fields are filled once on inflation and travel with the recycled row.
	 */
	final MustReciteInfoAdapter adapter;

	LinearLayout layout;
	TextView contentView;
	TextView titleView;
	TextView scoreView;

	MustReciteInfoViewHolder(MustReciteInfoAdapter adapter)
	{
		this.adapter = adapter;
	}
}
