/*
 * Binds users to item_trophy_score_head rows showing an avatar, a nickname, a total-score line and
 * one of four status views picked from the user's in-group status: a member label for 3, an invite
 * button for 1, a pending label for 7, and the default view otherwise. Rows are recycled through a
 * UserTrophyHolder kept as the view tag. Every call rebinds all fields, so nothing carries over
 * from a previous user. The application provides the shared typeface and the image cache for
 * avatars.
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
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * 用户奖杯数
 */
public final class UserTrophyAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this default with the caller's list by reference, without copying
	 * it.
	 */
	private List<User> users = new ArrayList<User>();
	private Context context;
	private WenbaApplication app;
	private Typeface typeface;

	public UserTrophyAdapter(Context context, List<User> users) {
		this.context = context;
		this.users = users;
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
		UserTrophyHolder holder;
		// Only a new row is inflated and has its child views cached; a recycled row fetches its
		// holder from the tag.
		if (convertView == null) {
			holder = new UserTrophyHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_trophy_score_head, null);
			holder.nickName = (TextView) convertView
					.findViewById(R.id.group_member_nickname);
			holder.defaultView = (TextView) convertView.findViewById(R.id.item_invite_defalut);
			holder.inviteView = (TextView) convertView.findViewById(R.id.item_invite_button);
			holder.memberView = (TextView) convertView.findViewById(R.id.item_member_label);
			holder.pendingView = (TextView) convertView.findViewById(R.id.item_wait_label);
			holder.score = (TextView) convertView.findViewById(R.id.trophy_total_score);
			holder.avatar = (RoundedImageView) convertView.findViewById(R.id.group_member_avatar);
			convertView.setTag(holder);
		} else {
			holder = (UserTrophyHolder) convertView.getTag();
		}
		User user = users.get(position);
		holder.nickName.setTypeface(typeface);
		holder.nickName.setText(user.getNickName());
		// The score is appended to a fixed prefix, so a trophy number of 120 shows as "总分：120".
		holder.score.setText("总分：" + user.getTrophyNumber());
		holder.score.setTypeface(typeface);
		// Each branch sets all four views, so exactly one is visible and a recycled row never
		// keeps an earlier user's state.
		if (3 == user.getInGroupStatus()) {
			//该用户是本小组成员
			holder.defaultView.setVisibility(View.GONE);
			holder.inviteView.setVisibility(View.GONE);
			holder.memberView.setVisibility(View.VISIBLE);
			holder.pendingView.setVisibility(View.GONE);
		} else if (1 == user.getInGroupStatus()) {
			//该用户可被邀请
			holder.defaultView.setVisibility(View.GONE);
			holder.inviteView.setVisibility(View.VISIBLE);
			holder.memberView.setVisibility(View.GONE);
			holder.pendingView.setVisibility(View.GONE);
		} else if (7 == user.getInGroupStatus()) {
			holder.defaultView.setVisibility(View.GONE);
			holder.inviteView.setVisibility(View.GONE);
			holder.memberView.setVisibility(View.GONE);
			holder.pendingView.setVisibility(View.VISIBLE);
		} else {
			holder.defaultView.setVisibility(View.VISIBLE);
			holder.inviteView.setVisibility(View.GONE);
			holder.memberView.setVisibility(View.GONE);
			holder.pendingView.setVisibility(View.GONE);
		}
		holder.inviteView.setTypeface(typeface);
		holder.memberView.setTypeface(typeface);
		holder.pendingView.setTypeface(typeface);
		// A failure loading the avatar is rethrown as a RuntimeException, which propagates out of
		// getView.
		try {
			app.getCache().handleImageView(holder.avatar, user.getPicUrl(),"Maps");
		} catch (Exception e) {
			throw new RuntimeException("Caught exception retrieving image: ", e);
		}
		return convertView;
	}
}
