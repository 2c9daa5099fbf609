/*
 * Binds the article list of one classification to rows and marks each article as read or unread
 * from the local visit database. For each bound row it asks VisitDatabase for a record of the
 * current user, the article id and item type "2", the same type ItemClickListener writes when an
 * article is opened. Views are found once per inflated row and kept in a ViewHolder stored as the
 * row's tag. The caller owns the list and must call notifyDataSetChanged after changing it, which
 * ChineseCultureHandler does on message 1.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.adapter;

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
import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeChineseCulture;
import org.renlabex.wenba.entitys.UserVisitInfo;

/**
 * 趣味国学二级页适配器
 */
public final class CultureAdapter extends BaseAdapter {
	private List<KnowledgeChineseCulture> cultures;
	private WenbaApplication application;
	private Context context;
	private Typeface typeface;

	public CultureAdapter(Context context,
			List<KnowledgeChineseCulture> cultures) {
		super();
		this.context = context;
		this.application = (WenbaApplication) context.getApplicationContext();
		this.cultures = cultures;
		typeface = application.getTypeface();
	}

	@Override
	public int getCount() {
		return cultures.size();
	}

	@Override
	public Object getItem(int position) {
		return cultures.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// The ViewHolder is created only with a fresh view and stored as its tag; recycled views
		// take it back from getTag, which relies on every convertView having come from this
		// method.
		if (convertView == null) {
			viewHolder = new ViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.knowledge_chineseculture_list_item,
					null);
			viewHolder.layout = (LinearLayout) convertView
					.findViewById(R.id.lin_knowledge_item_layout);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.knowledge_chineseculture_title_text);
			viewHolder.dateView = (TextView) convertView
					.findViewById(R.id.knowledge_chineseculture_list_item_date);
			viewHolder.summaryView = (TextView) convertView
					.findViewById(R.id.knowledge_chineseculture_summary);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		KnowledgeChineseCulture culture = cultures.get(position);
		// Queried on every bind, so after a redraw a row reflects visit records inserted since the
		// previous one.
		VisitDatabase dbHelper = VisitDatabase.getInstance(context);
		// A null result means this user has no record for the article under type "2", so it is
		// shown as unread.
		UserVisitInfo visitInfo = dbHelper.getUserVisitInfoInfo(
				application.user.getId(), culture.getId(), "2");
		viewHolder.titleView.setText(culture.getTitle());
		viewHolder.titleView.setTypeface(typeface);
		viewHolder.dateView.setText(culture.getCreateDate());
		viewHolder.dateView.setTypeface(typeface);
		viewHolder.summaryView.setText(culture.getSummary());
		viewHolder.summaryView.setTypeface(typeface);
		// Both branches set the background and both text colors, because a recycled row may still
		// carry the other state's look.
		if (visitInfo != null) {//已阅读
			viewHolder.layout.setBackgroundResource(R.drawable.point_money_logo);
			viewHolder.titleView.setTextColor(context.getResources().getColor(
					R.color.font_comment));
			viewHolder.summaryView.setTextColor(context.getResources().getColor(
					R.color.font_comment));
		}else{//未阅读
			viewHolder.layout.getBackground().setAlpha(180);
			viewHolder.layout.setBackgroundResource(R.drawable.knowledge_chineseculture_item_bg);
			viewHolder.titleView.setTextColor(context.getResources().getColor(
					R.color.font_title));
			viewHolder.summaryView.setTextColor(context.getResources().getColor(
					R.color.font_black_text_color));
			
		}
		return convertView;
	}
}
