/*
 * Feeds a list view from a list of DebateWrongInfo entries, one row per entry, showing the entry's
 * content and explanation in the application's shared typeface. A newly inflated row gets a
 * ViewHolder stored as its tag, and later binds of that recycled row read the holder back instead
 * of finding the child views again. The list is stored as passed, so the owner changes it and then
 * calls notifyDataSetChanged.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.DebateWrongInfo;

public final class DebateWrongAdapter extends BaseAdapter {
	private Context context;
	private List<DebateWrongInfo> items;
	private WenbaApplication app;
	private Typeface typeface;
	public DebateWrongAdapter(Context context, List<DebateWrongInfo> items) {
		this.context = context;
		// The typeface comes from the application object, so the context's application must be a
		// WenbaApplication for this cast to succeed.
		app = (WenbaApplication) this.context.getApplicationContext();
		this.items = items;
		typeface = app.getTypeface();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so an entry's id changes when entries before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.l_debate_wrong_item, null);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.contentView);
			viewHolder.explainView = (TextView) convertView.findViewById(R.id.explainView);
			viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.ll_debate_wrong_item);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		DebateWrongInfo item = items.get(position);
		// An alpha of 180 out of 255 makes the row background partly see-through; it is set on
		// every bind because recycled rows reuse the same drawable.
		viewHolder.layout.getBackground().setAlpha(180);
		viewHolder.titleView.setText(item.getContent());
		viewHolder.titleView.setTypeface(typeface);
		viewHolder.explainView.setText(item.getExplain());
		viewHolder.explainView.setTypeface(typeface);
		return convertView;
	}
}
