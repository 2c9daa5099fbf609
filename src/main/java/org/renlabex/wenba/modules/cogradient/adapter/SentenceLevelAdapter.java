/*
 * Adapter for a row of lesson-level boxes: each cell shows its lessonWhich label cut to five
 * characters, a background chosen by its selected flag, and a fixed width worked out once in the
 * constructor from the screen bounds and the first list's size.
 */
package org.renlabex.wenba.modules.cogradient.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.SentenceLevelIndex;
import org.renlabex.wenba.util.ScreenUtils;

public final class SentenceLevelAdapter extends BaseAdapter {
	private ArrayList<SentenceLevelIndex> levels = new ArrayList<SentenceLevelIndex>();
	private int itemWidth = 0;
	private Context context;
	private WenbaApplication app;
	private Typeface typeface;

	public SentenceLevelAdapter(Context context,
			ArrayList<SentenceLevelIndex> results) {
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
		this.levels = results;

		int[] sizes = ScreenUtils.getScreenBounds(this.context);
		// One third of the first screen bound is shared by up to three items: with 1080, three or
		// more items get 120 each, two get 180, and an empty list counts as one item, giving 360.
		if (results.size() >= 3) {
			itemWidth = sizes[0] / 3 / 3;
		} else {
			itemWidth = sizes[0] / 3 / Math.max(1, results.size());
		}
	}

	public int getCount() {
		return this.levels.size();
	}

	public Object getItem(int position) {
		return this.levels.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.textbook_knowledge_item_level, null);
		}
		SentenceLevelIndex slIndex = levels.get(position);
		TextView lessonWhich = (TextView) convertView.findViewById(R.id.which);
		String which = slIndex.lessonWhich;
		// A label longer than five characters keeps its first five plus "..", so a seven-character
		// label shows five characters and two dots.
		lessonWhich
				.setText(which.length() > 5 ? which.substring(0, 5) + ".."
						: which);
		if (slIndex.selected) {
			lessonWhich.setBackgroundResource(R.drawable.bg_starbox_dyj);
		} else {
			lessonWhich.setBackgroundResource(R.drawable.bg_starbox_gray);
		}
		lessonWhich.setTypeface(typeface);
		convertView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		return convertView;
	}

	/**
	 * Only the list reference is swapped; itemWidth keeps its constructor value, and the caller
	 * must notify the adapter for the list to redraw.
	 */
	public void setData(ArrayList<SentenceLevelIndex> items) {
		this.levels = items;
	}
}
