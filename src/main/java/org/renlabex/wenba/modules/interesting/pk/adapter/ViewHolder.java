/*
 * Caches the child views of one PK history row, so that PkHistoryAdapter.getView looks them up
 * once per inflated row and reuses them through the row's tag.
 */
package org.renlabex.wenba.modules.interesting.pk.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

final class ViewHolder {

	final PkHistoryAdapter adapter;

	RelativeLayout container;
	TextView dateView;

	RoundedImageView userAvatar;
	RoundedImageView robotAvatar;
	TextView userTag;
	TextView userScoreView;

	TextView robotNameView;
	TextView robotScoreView;

	TextView resultView;

	ViewHolder(PkHistoryAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
