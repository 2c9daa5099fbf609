/*
 * Shows a single list drawn from two sources: all messages first, then all users, each in an
 * item_message_user row with a name, a description and an avatar. getItem maps a position into
 * whichever list it falls in, and getView checks the item's type to choose how to bind the row.
 * setData swaps both lists without calling notifyDataSetChanged, so the caller must call it for
 * the view to refresh.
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
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.entitys.User;

/**
 * 小组用户消息
 */
public final class MessageUserAdapter extends BaseAdapter {
	private Context context;
	private List<User> users = new ArrayList<User>();
	private List<Message> messages = new ArrayList<Message>();
	private Group group;
	private WenbaApplication app;
	private Typeface typeface;

	public MessageUserAdapter(Context context, List<User> users,
			List<Message> messages, Group group) {
		super();
		this.context = context;
		this.users = users;
		this.messages = messages;
		this.group = group;
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
	}

	@Override
	public final int getCount() {
		// For example, 2 messages and 3 users give 5 rows: positions 0–1 are messages and
		// positions 2–4 are users.
		return messages.size() + users.size();
	}

	@Override
	public final Object getItem(int position) {
		Object object = null;
		// An index past the end of messages throws, and the catch falls back to users at position
		// minus the message count; with 2 messages, position 3 reads users.get(1).
		try {
			object = messages.get(position);
		} catch (Exception e) {
			object = users.get(position - messages.size());
		}
		return object;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_message_user, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.group_member_nickname);
		TextView description = (TextView) convertView.findViewById(R.id.user_description);
		ImageView avatar = (ImageView) convertView.findViewById(R.id.user_avatar);
		name.setTypeface(typeface);
		description.setTypeface(typeface);

		// 判断数据是用户信息还是消息
		if (getItem(position) instanceof Message) {
			Message message = (Message) this.getItem(position);
			name.setText(message.getSendUserName());
			description.setVisibility(View.VISIBLE);
			description.setText(message.getRemark());
			try {
				app.getCache().handleImageView(avatar, message.getSendUserPic(),
						"Maps");
			} catch (Exception e) {
				throw new RuntimeException("Caught exception retrieving image: ", e);
			}
		} else {
			User user = (User) this.getItem(position);
			// The leader's name gets a second line with the administrator label. Both branches
			// show the trophy number followed by the score unit, so 25 gives "25分".
			if (user.getId().equals(group.getLeaderId())) {
				name.setText(user.getNickName() + "\n管理员");
				description.setText(user.getTrophyNumber() + "分");
				description.setVisibility(View.VISIBLE);
			} else {
				name.setText(user.getNickName());
				description.setVisibility(View.VISIBLE);
				description.setText(user.getTrophyNumber()+"分");
			}
			try {
				app.getCache().handleImageView(avatar, user.getPicUrl(),
						"Maps");
			} catch (Exception e) {
				throw new RuntimeException("Caught exception retrieving image: ", e);
			}
		}
		return convertView;
	}

	/**
	 * Replaces the references only; getCount and getItem follow the new lists from their next
	 * call.
	 */
	public final void setData(List<User> users, List<Message> messages) {
		this.users = users;
		this.messages = messages;
	}
}
