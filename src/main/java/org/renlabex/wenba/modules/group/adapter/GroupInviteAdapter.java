/*
 * Shows users as invite rows from item_invite_member, each with a nickname, an avatar and one
 * status control chosen from the user's in-group status: a member label for 3, an invite button
 * for 1, a pending label for 7, and a default view for any other value. A supplied convertView is
 * reused, but no holder is kept, so child views are looked up again on every call. Each bound row
 * gets a new InviteClickListener that carries the current user and reads this adapter's context
 * and group fields.
 */
package org.renlabex.wenba.modules.group.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.entitys.User;

/**
 * 邀请成员适配器
 */
public final class GroupInviteAdapter extends BaseAdapter {
	private final WenbaApplication app;
	private final Typeface typeface;
	private List<User> users = new ArrayList<User>();
	/**
	 * Package-private, like group, because InviteClickListener reads both to build its intent,
	 * start activities and show toasts.
	 */
	Context context;
	Group group;

	public GroupInviteAdapter(Context context, List<User> users, Group group) {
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
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_invite_member, null);
		}
		TextView nickName = (TextView) convertView.findViewById(R.id.group_member_nickname);
		nickName.setTypeface(typeface);
		ImageView avatar = (ImageView) convertView.findViewById(R.id.group_member_avatar);
		View defaultView = convertView.findViewById(R.id.item_invite_defalut);
		TextView inviteView = (TextView) convertView.findViewById(R.id.item_invite_button);
		TextView memberView = (TextView) convertView.findViewById(R.id.item_member_label);
		TextView pendingView = (TextView) convertView.findViewById(R.id.item_wait_label);
		TextView scoreView = (TextView) convertView.findViewById(R.id.group_member_score);
		inviteView.setTypeface(typeface);
		memberView.setTypeface(typeface);
		pendingView.setTypeface(typeface);
		scoreView.setTypeface(typeface);
		User user = users.get(position);
		nickName.setText(user.getNickName());
		// Every branch sets all four views, so exactly one is visible and a recycled row keeps
		// nothing from the user it showed before.
		if (3 == user.getInGroupStatus()) {
			//该用户是本小组成员
			defaultView.setVisibility(View.GONE);
			inviteView.setVisibility(View.GONE);
			memberView.setVisibility(View.VISIBLE);
			pendingView.setVisibility(View.GONE);
		} else if (1 == user.getInGroupStatus()) {
			//该用户可被邀请
			defaultView.setVisibility(View.GONE);
			inviteView.setVisibility(View.VISIBLE);
			memberView.setVisibility(View.GONE);
			pendingView.setVisibility(View.GONE);
		} else if (7 == user.getInGroupStatus()) {
			defaultView.setVisibility(View.GONE);
			inviteView.setVisibility(View.GONE);
			memberView.setVisibility(View.GONE);
			pendingView.setVisibility(View.VISIBLE);
		} else {
			defaultView.setVisibility(View.VISIBLE);
			inviteView.setVisibility(View.GONE);
			memberView.setVisibility(View.GONE);
			pendingView.setVisibility(View.GONE);
		}
		// An image-loading failure is rethrown as a RuntimeException, which propagates out of
		// getView.
		try {
			app.getCache().handleImageView(avatar, user.getPicUrl(), "Maps");
		} catch (Exception e) {
			throw new RuntimeException("Caught exception retrieving image: ", e);
		}
		// Set on every bind rather than only at inflation, so a recycled row responds to clicks
		// for the user it now shows, not the one it held before.
		convertView.setOnClickListener(new InviteClickListener(this, user));
		return convertView;
	}

}
