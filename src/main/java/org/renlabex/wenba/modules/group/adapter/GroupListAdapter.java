/*
 * Renders Group entries into item_group rows showing the name, member count against the limit,
 * school and textbook, slogan, area, group picture and a join state. Rows are recycled through a
 * GroupListHolder kept as the view tag, and every field is rebound on each call. The join state
 * comes from the group's in-group status: 7 shows the pending label, 1 hides both the apply button
 * and the label, and any other value shows the apply button.
 */
package org.renlabex.wenba.modules.group.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 小组列表
 */
public final class GroupListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The constructor replaces this default with the caller's list by reference, without copying
	 * it.
	 */
	private List<Group> groups = new ArrayList<Group>();
	private WenbaApplication app;
	private Typeface typeface;

	public GroupListAdapter(Context context, List<Group> groups) {
		this.context = context;
		this.groups = groups;
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
	}

	@Override
	public final int getCount() {
		return groups.size();
	}

	@Override
	public final Object getItem(int i) {
		return groups.get(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		GroupListHolder holder;
		// New rows are inflated and their views cached in a holder, and recycled rows fetch that
		// holder back from the tag.
		if (view == null) {
			holder = new GroupListHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.item_group, null);
			holder.groupName = (TextView) view.findViewById(R.id.group_name);
			holder.memberCount = (TextView) view.findViewById(R.id.group_usercount);
			holder.schoolTextbook = (TextView) view.findViewById(R.id.group_school_textbook);
			holder.slogan = (TextView) view.findViewById(R.id.group_slogan);
			holder.area = (TextView) view.findViewById(R.id.group_area);
			holder.applyButton = (TextView) view.findViewById(R.id.item_invite_defalut);
			holder.pendingLabel = (TextView) view.findViewById(R.id.item_wait_label);
			holder.avatar = (RoundedImageView) view.findViewById(R.id.group_member_avatar);
			view.setTag(holder);
		}else {
			holder = (GroupListHolder) view.getTag();
		}
		Group group = groups.get(i);
		holder.groupName.setText(group.getGroupName());
		holder.groupName.setTypeface(typeface);
		// The two numbers are joined by a slash, so 12 members with a limit of 30 show as "12/30".
		holder.memberCount.setText(group.getUserNum() + "/" + group.getGroupUserLimit());
		holder.memberCount.setTypeface(typeface);
		holder.schoolTextbook.setText(group.getSchoolName() + " " + group.getTextbookName());
		holder.schoolTextbook.setTypeface(typeface);
		holder.slogan.setText(group.getSlogan());
		holder.slogan.setTypeface(typeface);
		holder.area.setText(group.getArea());
		holder.area.setTypeface(typeface);
		// Each branch sets both views, so a recycled row never shows the join state of the group
		// it displayed earlier.
		if (7 == group.getInGroupStatus()) {//是否已经申请加入
			holder.applyButton.setVisibility(View.GONE);
			holder.pendingLabel.setVisibility(View.VISIBLE);
		} else if (1 == group.getInGroupStatus()) {//是否是成员
			holder.applyButton.setVisibility(View.GONE);
			holder.pendingLabel.setVisibility(View.GONE);
		} else {
			holder.applyButton.setVisibility(View.VISIBLE);
			holder.pendingLabel.setVisibility(View.GONE);
		}
		holder.applyButton.setTypeface(typeface);
		holder.pendingLabel.setTypeface(typeface);
		// A failure loading the group picture is rethrown as a RuntimeException, which propagates
		// out of getView.
		try {
			app.getCache().handleImageView(holder.avatar, group.getGroupPic(), "Maps");
		} catch (Exception e) {
			throw new RuntimeException("Caught exception retrieving image: ", e);
		}
		return view;
	}

}
