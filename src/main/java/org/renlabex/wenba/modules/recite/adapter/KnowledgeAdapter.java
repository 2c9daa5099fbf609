/*
 * Fills a list with one row per ExtracurricularKnowledge item, showing its author, a score line,
 * an optional title and its description, all in the application's shared typeface. getView reuses
 * a recycled row when it is given one and rewrites each field it shows, so content from an earlier
 * item does not carry over.
 */
package org.renlabex.wenba.modules.recite.adapter;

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
import org.renlabex.wenba.entitys.ExtracurricularKnowledge;

public final class KnowledgeAdapter extends BaseAdapter {
	private WenbaApplication app;
	private Context context;
	private List<ExtracurricularKnowledge> items;
	private Typeface typeface;

	/**
	 * The context must come from a WenbaApplication, since its application context is cast to that
	 * type; the typeface is read once here and reused for every row.
	 */
	public KnowledgeAdapter(Context mContext, List<ExtracurricularKnowledge> items2) {
		this.context = mContext;
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.items = items2;
		this.typeface = this.app.getTypeface();
	}

	/**
	 * The list is kept by reference, so changes to the caller's list appear after
	 * notifyDataSetChanged; a null list fails here.
	 */
	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	/**
	 * Row ids are plain positions, so they do not stay with an item when the list changes.
	 */
	public final long getItemId(int position) {
		return (long) position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView == null) {
			// Inflated without a parent, so layout params from the XML root are not applied.
			view = LayoutInflater.from(this.context).inflate(R.layout.item_knowledge_info, null);
		} else {
			view = convertView;
		}
		ExtracurricularKnowledge data = this.items.get(position);
		((LinearLayout) view.findViewById(R.id.rank_item)).getBackground().setAlpha(180);
		TextView author = (TextView) view.findViewById(R.id.author);
		author.setText(data.getAuthor());
		author.setTypeface(this.typeface);
		TextView scoreText = (TextView) view.findViewById(R.id.rank_score);
		// The four branches cover every mix of empty and non-empty recite and test scores: both
		// present gives one combined label with a slash between them, one present shows only that
		// score, and neither shows a waiting message in gray instead of the tab color.
		if (!TextUtils.isEmpty(data.getReciteScore()) && !TextUtils.isEmpty(data.getTestScore())) {
			scoreText.setText("\u80cc\u8bf5\u5206\uff1a" + data.getReciteScore() + "/\u6d4b\u9a8c\u5206\uff1a" + data.getTestScore());
			scoreText.setTextColor(this.context.getResources().getColor(R.color.tab_font));
		} else if (!TextUtils.isEmpty(data.getReciteScore()) && TextUtils.isEmpty(data.getTestScore())) {
			scoreText.setText("\u80cc\u8bf5\u5206\uff1a" + data.getReciteScore());
			scoreText.setTextColor(this.context.getResources().getColor(R.color.tab_font));
		} else if (TextUtils.isEmpty(data.getReciteScore()) && !TextUtils.isEmpty(data.getTestScore())) {
			scoreText.setText("\u6d4b\u9a8c\u5206\uff1a" + data.getTestScore());
			scoreText.setTextColor(this.context.getResources().getColor(R.color.tab_font));
		} else if (TextUtils.isEmpty(data.getReciteScore()) && TextUtils.isEmpty(data.getTestScore())) {
			scoreText.setText("\u7b49\u5f85\u80cc\u8bf5\u3001\u6d4b\u9a8c");
			scoreText.setTextColor(this.context.getResources().getColor(R.color.ordinary_gray));
		}
		scoreText.setTypeface(this.typeface);
		TextView title = (TextView) view.findViewById(R.id.rank_title);
		// An empty title or the literal text "null" hides the title view; the VISIBLE branch
		// brings it back on a reused row that had been hidden.
		if (TextUtils.isEmpty(data.getTitle()) || data.getTitle().equals("null")) {
			title.setVisibility(View.GONE);
		} else {
			title.setVisibility(View.VISIBLE);
			title.setText(data.getTitle());
		}
		title.setTypeface(this.typeface);
		TextView content = (TextView) view.findViewById(R.id.focus);
		content.setText(data.getDescription());
		content.setTypeface(this.typeface);
		return view;
	}
}
