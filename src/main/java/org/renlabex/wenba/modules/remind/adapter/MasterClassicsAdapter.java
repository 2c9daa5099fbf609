/*
 * Binds MasterClassicsInfo items to remind_item rows, using the position as item id. Each bind
 * fills the classification name, an optional recite score, an optional title and the content, all
 * in the app typeface. Recycled rows are reused, but every child view is looked up again on each
 * call because no holder is kept.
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
import org.renlabex.wenba.entitys.MasterClassicsInfo;

/**
 * @description 帮助用户复习名家典籍的列表适配器。
 */
public final class MasterClassicsAdapter extends BaseAdapter {
	private WenbaApplication app;
	private Context context;
	private List<MasterClassicsInfo> items;
	private Typeface typeface;

	public MasterClassicsAdapter(Context context, List<MasterClassicsInfo> items) {
		super();
		this.context = context;
		// The list is stored by reference, not copied. getCount and getItem read it live, so a
		// null list fails on the first getCount.
		this.items = items;

		app = (WenbaApplication) context.getApplicationContext();
		// Fetched once. The context's application must be a WenbaApplication or the cast throws.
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
			// Inflated without a parent. A recycled row skips this and keeps its earlier contents
			// until they are overwritten below.
			v = LayoutInflater.from(context).inflate(R.layout.remind_item, null);
		}
		MasterClassicsInfo k = items.get(position);

		v.findViewById(R.id.container_view);

		TextView classificationView = (TextView) v.findViewById(R.id.remind_item_author);
		classificationView.setText(k.getMasterClassicsClassificationName());
		classificationView.setTypeface(typeface);

		TextView scoreView = (TextView) v.findViewById(R.id.remind_item_score_textview);
		// Score text and color are written when a score exists; otherwise the text is cleared.
		// There is no waiting text here.
		if (!TextUtils.isEmpty(k.getReciteScore())) {
			scoreView.setText("背诵分：" + k.getReciteScore());
			scoreView.setTextColor(context.getResources().getColor(R.color.textItemAppointed));
		} else {
			scoreView.setText("");
		}
		scoreView.setTypeface(typeface);

		TextView titleView = (TextView) v.findViewById(R.id.remind_item_title);
		// A title that is empty or the literal text "null" hides the view. Visibility is set in
		// both branches because a recycled row may carry either state.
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
