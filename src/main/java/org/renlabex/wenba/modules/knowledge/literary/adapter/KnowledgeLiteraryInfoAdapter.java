/*
 * Adapts a list of literary info items to list rows, showing each title in the application's
 * typeface and styling the row by whether the current user has a stored visit record for that
 * item. Each row is inflated once and its views are cached in an InfoViewHolder tag, so recycled
 * rows skip the lookups. The adapter reads the caller's list directly, so the caller must call
 * notifyDataSetChanged after changing it.
 */
package org.renlabex.wenba.modules.knowledge.literary.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeLiteraryInfo;
import org.renlabex.wenba.entitys.UserVisitInfo;

public final class KnowledgeLiteraryInfoAdapter extends BaseAdapter {
	
	private Context context;
	
	private WenbaApplication application;
	
	private List<KnowledgeLiteraryInfo> infos;
	
	private Typeface typeface;
	
	/**
	 * The context must belong to a WenbaApplication, because its application context is cast to
	 * that type to fetch the typeface and the current user.
	 */
	public KnowledgeLiteraryInfoAdapter(Context context, List<KnowledgeLiteraryInfo> infos) {
		this.context = context;
		this.application = (WenbaApplication) this.context.getApplicationContext();
		this.infos = infos;
		typeface = application.getTypeface();
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InfoViewHolder holder = null;
		if (convertView == null) {
			holder = new InfoViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.knowledge_literary_info_adapter_view, null);
			
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.infoLayout);
			holder.titleView = (TextView) convertView.findViewById(R.id.infoTitleView);
			
			convertView.setTag(holder);
		} else {
			holder = (InfoViewHolder) convertView.getTag();
		}

		KnowledgeLiteraryInfo info = infos.get(position);
		// Looks up a visit record for this user and item with type "1"; a non-null result selects
		// the clicked background and text color, and null selects the plain ones.
		UserVisitInfo visitInfo = VisitDatabase.getInstance(context).getUserVisitInfoInfo(application.user.getId(), info.getId(), "1");
		holder.titleView.setText(info.getTitle());
		holder.titleView.setTypeface(typeface);
		if (visitInfo != null) {
			holder.layout.setBackgroundResource(R.drawable.knowledge_visitor_view_coner_click_shape);
			holder.titleView.setTextColor(context.getResources().getColor(R.color.font_color_F_100));
		} else {
			holder.layout.getBackground().setAlpha(180);
			holder.layout.setBackgroundResource(R.drawable.knowledge_visitor_view_coner_shape);
			holder.titleView.setTextColor(context.getResources().getColor(R.color.font_color_A_100));
		}
		
		return convertView;
	}

}
