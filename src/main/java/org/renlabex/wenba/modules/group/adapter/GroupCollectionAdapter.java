/*
 * Binds a list of GroupUserCollection entries to item_group_essence rows. Each row shows the
 * author's avatar, user name and date, a title prefixed by a bracketed label chosen from the
 * entry's module id, and the description with all whitespace removed. Rows are recycled through a
 * GroupCollectionHolder stored as the view's tag, so child views are looked up only when a row is
 * first inflated, while every field is rebound on each getView call. The application object
 * supplies both the shared typeface and the image cache that loads avatars.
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
import org.renlabex.wenba.entitys.GroupUserCollection;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

/**
 * Group用户精华
 */
public final class GroupCollectionAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The constructor replaces this empty default with the caller's list by reference, not a copy,
	 * so the adapter reads whatever that list holds at each call.
	 */
	private List<GroupUserCollection> collections = new ArrayList<GroupUserCollection>();
	private WenbaApplication app;
	private Typeface typeface;

	public GroupCollectionAdapter(Context context, List<GroupUserCollection> collections) {
		this.context = context;
		this.collections = collections;
		// The context's application must be a WenbaApplication, otherwise this cast throws
		// ClassCastException when the adapter is constructed.
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
	}

	@Override
	public final int getCount() {
		return collections.size();
	}

	@Override
	public final Object getItem(int position) {
		return collections.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GroupCollectionHolder holder;
		// A null convertView means there is no recycled row, so a new one is inflated and its
		// child views cached in a holder; otherwise the holder saved with setTag is reused.
		if (convertView == null) {
			holder = new GroupCollectionHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.item_group_essence,null);
			holder.avatar = (RoundedImageView) convertView.findViewById(R.id.user_avatar);
			holder.userName = (TextView) convertView.findViewById(R.id.friend_nickname);
			holder.createDate = (TextView) convertView.findViewById(R.id.group_time);
			holder.title = (TextView) convertView.findViewById(R.id.group_title);
			holder.description = (TextView) convertView.findViewById(R.id.group_description);
			convertView.setTag(holder);
		} else {
			holder = (GroupCollectionHolder) convertView.getTag();
		}
		GroupUserCollection collection = collections.get(position);
		// A failure while loading the avatar is only printed, so the row's text is still filled
		// in.
		try {
			app.getCache().handleImageView(holder.avatar, collection.getPicUrl(),"Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.userName.setText(collection.getUserName());
		holder.userName.setTypeface(typeface);
		holder.createDate.setText(collection.getCreateDate());
		holder.createDate.setTypeface(typeface);
		String title = "";
		// Reset to visible before the module check because a recycled row may still have its
		// description hidden from an earlier module "6" entry.
		holder.description.setVisibility(View.VISIBLE);
		// Module ids are compared as strings. Only "6" hides the description, and an id matching
		// none of the branches leaves the title with no prefix.
		if (collection.getModuleId().equals("5")) {
			title = "【赏美文】";
			holder.description.setVisibility(View.VISIBLE);
		} else if (collection.getModuleId().equals("4")) {
			title = "【趣味国学】";
			holder.description.setVisibility(View.VISIBLE);
		} else if (collection.getModuleId().equals("3")) {
			title = "【文学常识】";
			holder.description.setVisibility(View.VISIBLE);
		} else if (collection.getModuleId().equals("6")) {
			title = "【我是辩手】";
			holder.description.setVisibility(View.GONE);
		} else if (collection.getModuleId().equals("7")) {
			title = "【轻阅读】";
			holder.description.setVisibility(View.VISIBLE);
		}else if(collection.getModuleId().equals("8")){
			title = "【轻写作】";
			holder.description.setVisibility(View.VISIBLE);
		}
		holder.title.setText(title+collection.getTitle());
		holder.title.setTypeface(typeface);
		// The pattern \s* strips every whitespace character, so a description "ab cd\nef" is shown
		// as "abcdef".
		String content = collection.getDescription().replaceAll("\\s*","");
		holder.description.setText(content);
		holder.description.setTypeface(typeface);
		return convertView;
	}
}
