/*
 * Holds the views of one item_group row, looked up once by GroupListAdapter and reused when the
 * row is recycled. The apply view is cast to TextView, so that id must be a TextView in this
 * layout.
 */
package org.renlabex.wenba.modules.group.adapter;

import android.widget.TextView;

import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

final class GroupListHolder {
	// 小组名
	TextView groupName;
	// 成员数量
	TextView memberCount;
	// 学校，课本
	TextView schoolTextbook;
	// 口号
	TextView slogan;
	// 地区
	TextView area;
	// 申请加入
	TextView applyButton;
	/**
	 * Shown instead of the apply button when the group's status is 7.
	 */
	TextView pendingLabel;
	RoundedImageView avatar;

	final GroupListAdapter adapter;

	GroupListHolder(GroupListAdapter adapter) {
		this.adapter = adapter;
	}
}
