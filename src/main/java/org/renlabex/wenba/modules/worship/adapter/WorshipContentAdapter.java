package org.renlabex.wenba.modules.worship.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.WorshipContent;

/**
 * 膜拜文霸内容翻页：每页显示一条内容的标题、作者和原文
 */
public final class WorshipContentAdapter extends BaseAdapter {
	private Context context;
	private WenbaApplication app;
	private List<WorshipContent> contents;

	public WorshipContentAdapter(Context context, List<WorshipContent> contents) {
		this.context = context;
		this.contents = contents;
		app = (WenbaApplication) context.getApplicationContext();
	}

	@Override
	public int getCount() {
		return contents.size();
	}

	@Override
	public Object getItem(int position) {
		return contents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_worship_content, null);
		}
		WorshipContent content = contents.get(position);
		TextView titleView = (TextView) convertView.findViewById(R.id.worship_content_title);
		titleView.setText(content.getTitle());
		titleView.setTypeface(app.getTypeface());
		TextView authorView = (TextView) convertView.findViewById(R.id.worship_content_author);
		authorView.setText(content.getAuthor());
		authorView.setTypeface(app.getTypeface());
		TextView descriptionView = (TextView) convertView.findViewById(R.id.worship_content_description);
		descriptionView.setText(content.getDescription());
		descriptionView.setTypeface(app.getZwTypeface());
		return convertView;
	}
}
