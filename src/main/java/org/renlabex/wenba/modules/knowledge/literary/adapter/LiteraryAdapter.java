/*
 * Adapts a list of literary classifications to list rows, each showing a rounded picture, a name
 * and a total count drawn in the application's typeface. Each row is inflated once and its views
 * are cached in a LiteraryViewHolder tag for reuse. Pictures load through the application's image
 * cache under the "Maps" key, and any exception from that call is printed and swallowed, so the
 * row still gets its text.
 */
package org.renlabex.wenba.modules.knowledge.literary.adapter;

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
import org.renlabex.wenba.entitys.KnowledgeLiteraryClassification;
import org.renlabex.wenba.modules.base.widget.roundedimageview.RoundedImageView;

public final class LiteraryAdapter extends BaseAdapter {

	private Context context;
	
	private WenbaApplication application;
	
	private List<KnowledgeLiteraryClassification> colleges;
	
	private Typeface typeface;
	
	/**
	 * Casts the application context to WenbaApplication to get the shared typeface; a context
	 * whose application is of another type fails with a ClassCastException here.
	 */
	public LiteraryAdapter(Context context, List<KnowledgeLiteraryClassification> colleges) {
		this.context = context;
		this.application = (WenbaApplication) this.context.getApplicationContext();
		this.colleges = colleges;
		typeface = application.getTypeface();
	}

	@Override
	public int getCount() {
		return colleges.size();
	}

	@Override
	public Object getItem(int position) {
		return colleges.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiteraryViewHolder holder = null;
		if (convertView == null) {
			holder = new LiteraryViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.knowledge_literary_adapter_view, null);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
			holder.picture = (RoundedImageView) convertView.findViewById(R.id.pictureView);
			holder.nameView = (TextView) convertView.findViewById(R.id.nameView);
			holder.numberView = (TextView) convertView.findViewById(R.id.numberView);
			
			convertView.setTag(holder);
		} else {
			holder = (LiteraryViewHolder) convertView.getTag();
		}

		KnowledgeLiteraryClassification college = colleges.get(position);
		// The exception is caught per row, so one failing picture cannot stop getView from
		// returning the row.
		try {
			application.getCache().handleImageView(holder.picture, college.getPicUrl(), "Maps");
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.nameView.setText(college.getName());
		holder.nameView.setTypeface(typeface);
		
		holder.numberView.setText(college.getTotalNumber());
		holder.numberView.setTypeface(typeface);
		return convertView;
	}

}
