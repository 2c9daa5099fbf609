/*
 * Binds MustReciteInfo items to remind_item rows, using the position as item id. Each bind shows
 * the author, an optional recite score, an optional title and the content in the app typeface.
 * Every child view is found again on each call, since no holder is kept.
 */
package org.renlabex.wenba.modules.remind.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.MustReciteInfo;

/**
 * 帮助用户复习必背诗词的列表适配器。
 */
public final class MustReciteAdapter extends BaseAdapter {
	private WenbaApplication app;
	private Context context;
	private List<MustReciteInfo> items;
	private Typeface typeface;

	public MustReciteAdapter(Context context, List<MustReciteInfo> items) {
		super();
		this.context = context;
		// Held by reference, not copied; count and items are read from it on every call.
		this.items = items;

		app = (WenbaApplication) context.getApplicationContext();
		// The cast needs the application to be a WenbaApplication; the typeface is read once here.
		typeface = app.getTypeface();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int id) {
		return id;
	}

	@Override
	public final View getView(int position, View v, ViewGroup group) {
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.remind_item,
					null);
		}
		final MustReciteInfo k = items.get(position);

		v.findViewById(R.id.container_view);

		TextView authorView = (TextView) v.findViewById(R.id.remind_item_author);
		authorView.setText(k.getAuthor());
		authorView.setTypeface(typeface);

		TextView scoreView = (TextView) v.findViewById(R.id.remind_item_score_textview);
		// Score text and color are set only when a score exists; otherwise the text is cleared
		// because rows are reused. Unlike TbkbAdapter, this adapter
		// shows no waiting text.
		if (!TextUtils.isEmpty(k.getReciteScore())) {
			scoreView.setText("背诵分：" + k.getReciteScore());
			scoreView.setTextColor(context.getResources().getColor(
					R.color.textItemAppointed));
		} else {
			scoreView.setText("");
		}
		scoreView.setTypeface(typeface);
		TextView titleView = (TextView) v.findViewById(R.id.remind_item_title);
		// Hidden when the title is empty or the text "null". For example, a title "null" collapses
		// the row's title line, and a later real title on the same recycled row makes it VISIBLE
		// again.
		if (TextUtils.isEmpty(k.getTitle()) || k.getTitle().equals("null")) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(k.getTitle());
		}
		titleView.setTypeface(typeface);
		
		TextView contentView = (TextView) v.findViewById(R.id.remind_item_content); 
		contentView.setText(k.getContent());
		contentView.setTypeface(typeface);
		return v;
	}
}
