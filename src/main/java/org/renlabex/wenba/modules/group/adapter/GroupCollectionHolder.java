/*
 * Caches the child views of one item_group_essence row so that GroupCollectionAdapter can rebind a
 * recycled row without calling findViewById again.
 */
package org.renlabex.wenba.modules.group.adapter;

import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

final class GroupCollectionHolder {
	RoundedImageView avatar;
	TextView userName;
	TextView createDate;
	TextView title;
	TextView description;
	final GroupCollectionAdapter adapter;
	GroupCollectionHolder(GroupCollectionAdapter adapter) {
		this.adapter = adapter;
	}
}
