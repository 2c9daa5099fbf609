/*
 * Lists group members in item_group_manage rows, each with an avatar, a nickname and a role label.
 * The user whose id equals the group's leader id gets the administrator label in orange, and every
 * other user gets a delete label in red. Rows are recycled through a GroupManageHolder stored as
 * the view tag.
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
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 小组管理
 */
public final class GroupManageAdapter extends BaseAdapter {
	private Context context;
	private List<User> users = new ArrayList<User>();
	/**
	 * Supplies the leader id that decides each row's label.
	 */
	private Group group;
	private WenbaApplication app;
	private Typeface typeface;

	public GroupManageAdapter(Context context, List<User> users, Group group) {
		super();
		this.context = context;
		this.users = users;
		this.group = group;
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
	}

	@Override
	public final int getCount() {
		return users.size();
	}

	@Override
	public final Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GroupManageHolder holder;
		if (convertView == null) {
			holder = new GroupManageHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_group_manage, null);
			holder.avatar = (RoundedImageView) convertView.findViewById(R.id.user_avatar);
			holder.nickName = (TextView) convertView.findViewById(R.id.friend_nickname);
			holder.roleLabel = (TextView) convertView.findViewById(R.id.group_manage_label);
			convertView.setTag(holder);
		} else {
			holder = (GroupManageHolder) convertView.getTag();
		}
		User user = users.get(position);
		holder.nickName.setText(user.getNickName());
		holder.nickName.setTypeface(typeface);
		// Both branches set the text and the colour, so a recycled row that showed the leader does
		// not keep the orange label for another member.
		if (user.getId().equals(group.getLeaderId())) {
			holder.roleLabel.setText("管理员");
			holder.roleLabel.setTextColor(context.getResources().getColor(R.color.text_orange));
		} else {
			holder.roleLabel.setText("删除");
			holder.roleLabel.setTextColor(context.getResources().getColor(R.color.red));
		}
		holder.roleLabel.setTypeface(typeface);
		// A failure loading the avatar is rethrown as a RuntimeException, which propagates out of
		// getView.
		try {
			app.getCache().handleImageView(holder.avatar, user.getPicUrl(),
					"Maps");
		} catch (Exception e) {
			throw new RuntimeException("Caught exception retrieving image: ", e);
		}
		return convertView;
	}
}
