/*
 * Shows the system message list, with a date, title and description for each row in the app's
 * shared typeface. Rows come from msgs, the same list object the message activity fills, so the
 * adapter always shows that list's current contents. getView reuses a recycled row when there is
 * one but looks up each child view again on every call.
 */
package org.renlabex.wenba.modules.systemmsg.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SystemMsgInfo;

/**
 * 说明：系统消息列表
 */
public final class SystemMsgAdapter extends BaseAdapter {

	private Context context;

	private WenbaApplication app;

	private Typeface typeface;

	private List<SystemMsgInfo> msgs;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param msgs
	 */
	public SystemMsgAdapter(Context context, List<SystemMsgInfo> msgs) {
		this.context = context;
		this.app = (WenbaApplication) context.getApplicationContext();
		// The typeface is read once from the application and reused for every bound row.
		this.typeface = this.app.getTypeface();
		this.msgs = msgs;
	}

	@Override
	public int getCount() {
		return msgs.size();
	}

	@Override
	public Object getItem(int position) {
		return msgs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// A recycled row is reused as is, and every field that varies is set again below, so no
		// stale text carries over.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.systemmsg_item, null);
		}

		// 内容
		SystemMsgInfo msg = msgs.get(position);

		// 是否是新消息
		View newSysmsgView = convertView.findViewById(R.id.newSystemMsg);

		TextView dateText = (TextView) convertView
				.findViewById(R.id.systemmsgtime);
		dateText.setText(msg.getCreateDate());
		dateText.setTypeface(typeface);

		TextView titleText = (TextView) convertView
				.findViewById(R.id.item_title);
		titleText.setText(msg.getTitle());
		titleText.setTypeface(typeface);

		TextView descriptionText = (TextView) convertView
				.findViewById(R.id.descriptionText);
		descriptionText.setText(msg.getDescription());
		descriptionText.setTypeface(typeface);

		TextView dot = (TextView) convertView.findViewById(R.id.dotText);

		// Only the dot's typeface is set here. Its text comes from the layout.
		dot.setTypeface(typeface);

		return convertView;
	}

}
