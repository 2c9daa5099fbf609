/*
 * Shows the user's feedback entries as list rows, each with its text, creation date and a reply
 * line. getView inflates a row only when the list offers no recycled one. It stores the looked-up
 * child views in a ViewHolder kept in the row's tag, so later calls skip findViewById.
 */
package org.renlabex.wenba.modules.settings.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.FeedBack;

/**
 * 说明：意见回复
 */
public final class FeedBackAdapter extends BaseAdapter {

	private Context context;
	private WenbaApplication app;

	private List<FeedBack> feedBacks;

	private Typeface typeface;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param feedBacks
	 */
	public FeedBackAdapter(Context context, List<FeedBack> feedBacks) {
		this.context = context;
		this.app = (WenbaApplication) context.getApplicationContext();
		// The adapter keeps the caller's list itself, not a copy, so the rows follow whatever that
		// list holds when the list next redraws.
		this.feedBacks = feedBacks;
		// The shared typeface is read once here and applied to every text field on each bind.
		this.typeface = this.app.getTypeface();
	}

	@Override
	public int getCount() {
		return feedBacks.size();
	}

	@Override
	public Object getItem(int position) {
		return feedBacks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id is only meaningful against the current list
		// contents.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			// Inflating with a null parent means the row's root layout parameters from the XML are
			// not applied against the ListView.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_feedback, null);
			vh.layout = (LinearLayout) convertView.findViewById(R.id.layout);
			vh.dateView = (TextView) convertView.findViewById(R.id.date);
			vh.contentView = (TextView) convertView.findViewById(R.id.content);
			vh.remarkView = (TextView) convertView.findViewById(R.id.remark);

			convertView.setTag(vh);
		} else {
			// A recycled row always carries the ViewHolder set when it was first inflated, since
			// every new row is tagged above.
			vh = (ViewHolder) convertView.getTag();
		}

		FeedBack fb = feedBacks.get(position);
		vh.contentView.setText(fb.getContent());
		vh.contentView.setTypeface(typeface);

		vh.dateView.setText(fb.getCreateDate());
		vh.dateView.setTypeface(typeface);

		// TextUtils.isEmpty treats both null and "" as no reply, which gives the gray waiting
		// notice; any other value is shown after a fixed greeting in the normal content color.
		if (TextUtils.isEmpty(fb.getRemake())) {
			vh.remarkView.setTextColor(context.getResources().getColor(
					R.color.userfeedback_content_gray));
			vh.remarkView.setText("系统将尽快给您满意的回复，等待系统回复中...");
		} else {
			vh.remarkView.setTextColor(context.getResources().getColor(
					R.color.userfeedback_content));
			vh.remarkView.setText("尊敬的用户您好："+fb.getRemake());
		}

		vh.remarkView.setTypeface(typeface);
		return convertView;
	}

}
