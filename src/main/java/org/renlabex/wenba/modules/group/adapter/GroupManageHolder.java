/*
 * Caches the avatar, nickname and role label of one item_group_manage row for reuse by
 * GroupManageAdapter.
 */
package org.renlabex.wenba.modules.group.adapter;

import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

final class GroupManageHolder {
	RoundedImageView avatar;
	TextView nickName;
	TextView roleLabel;
	final GroupManageAdapter adapter;

	GroupManageHolder(GroupManageAdapter adapter) {
		this.adapter = adapter;
	}
}
