/*
 * Binds TextBookKnowledge items to remind_item rows, with the position as item id. A ViewHolder
 * stored as each row's tag caches the child lookups, so only freshly inflated rows call
 * findViewById. Each bind writes the author, either a score or a waiting label, an optional title
 * and the description, all in the app typeface.
 */
package org.renlabex.wenba.modules.remind.adapter;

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
import org.renlabex.wenba.entitys.TextBookKnowledge;

/**
 * 帮助用户复习课本文章的列表适配器。
 */
public final class TbkbAdapter extends BaseAdapter {
	private WenbaApplication app;
	private Context context;
	private List<TextBookKnowledge> items;
	private Typeface typeface;
	
	public TbkbAdapter(Context context, List<TextBookKnowledge> items) {
		this.context = context;
		// Kept by reference; getCount and getItem read it on each call.
		this.items = items;
		app = (WenbaApplication) context.getApplicationContext();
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
		ViewHolder holder;
		if (v == null) {
			// A holder is made only for a new row and stored as its tag. A recycled row must carry
			// the ViewHolder set here, since the else branch casts its tag.
			holder = new ViewHolder(this);
			v = LayoutInflater.from(context).inflate(R.layout.remind_item, null);
			holder.containerView = (LinearLayout) v.findViewById(R.id.container_view);
			holder.authorView = (TextView) v.findViewById(R.id.remind_item_author);
			holder.scoreView = (TextView) v.findViewById(R.id.remind_item_score_textview);
			holder.titleView = (TextView) v.findViewById(R.id.remind_item_title);
			holder.descriptionView = (TextView) v.findViewById(R.id.remind_item_content);
			v.setTag(holder);
		} 
		else
			holder = (ViewHolder) v.getTag();
		TextBookKnowledge k = items.get(position);
		
		holder.authorView.setText(k.getAuthor());
		holder.authorView.setTypeface(typeface);
		
		// Both branches set text and color, so a recycled row never keeps the previous item's
		// state. A score "85" shows "背诵分：85" in textItemAppointed, and an empty one shows "等待背诵"
		// in custom_color_tkzp.
		if (!TextUtils.isEmpty(k.getReciteScore())) {
			holder.scoreView.setText("背诵分：" + k.getReciteScore());
			holder.scoreView.setTextColor(context.getResources().getColor(R.color.textItemAppointed));
		} else {
			holder.scoreView.setText("等待背诵");
			holder.scoreView.setTextColor(context.getResources().getColor(R.color.custom_color_tkzp));
		}
		holder.scoreView.setTypeface(typeface);
		
		// Hides the title for an empty value or the literal "null" string; visibility is reset in
		// both branches for recycled rows.
		if (TextUtils.isEmpty(k.getTitle()) || k.getTitle().equals("null")) {
			holder.titleView.setVisibility(View.GONE);
		} else {
			holder.titleView.setVisibility(View.VISIBLE);
			holder.titleView.setText(k.getTitle());
		}
		holder.titleView.setTypeface(typeface);
		
		holder.descriptionView.setText(k.getDescription());
		holder.descriptionView.setTypeface(typeface);
		return v;
	}
}
