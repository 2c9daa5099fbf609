/*
 * Lays out sentence lessons as cells one third of the screen wide, cutting long lesson names short
 * and marking the selected lesson with a blue title and a visible border. setData swaps the
 * backing list without notifying, so the caller must call notifyDataSetChanged for the view to
 * redraw.
 */
package org.renlabex.wenba.modules.recite.adapter;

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
import org.renlabex.wenba.util.ScreenUtils;
import org.renlabex.wenba.entitys.SentenceLevelIndex;

public final class SentenceLevelAdapter extends BaseAdapter {
	private WenbaApplication app;
	private Context context;
	private ArrayList<SentenceLevelIndex> items = new ArrayList<>();
	private Typeface typeface;
	private int itemWidth = 0;

	public SentenceLevelAdapter(Context mContext, ArrayList<SentenceLevelIndex> items2) {
		this.context = mContext;
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.typeface = this.app.getTypeface();
		this.items = items2;
		// Computed once at construction as the first value from ScreenUtils.getScreenBounds
		// divided by three, e.g. 1080 gives 360-pixel cells.
		this.itemWidth = ScreenUtils.getScreenBounds(this.context)[0] / 3;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return (long) position;
	}

	public final void setData(ArrayList<SentenceLevelIndex> data) {
		this.items = data;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(this.context, R.layout.item_sentence_lesson, null);
		}
		SentenceLevelIndex index = this.items.get(position);
		TextView title = (TextView) convertView.findViewById(R.id.tv_lesson);
		View border = convertView.findViewById(R.id.lesson_border);
		String lesson = index.lessonWhich;
		// Names longer than five characters keep their first five and gain two dots, e.g. a
		// seven-character name becomes five characters plus "..", seven in all.
		if (lesson.length() > 5) {
			lesson = String.valueOf(lesson.substring(0, 5)) + "..";
		}
		title.setText(lesson);
		if (index.selected) {
			title.setTextColor(this.context.getResources().getColor(R.color.blue_module));
			border.setVisibility(View.VISIBLE);
		} else {
			title.setTextColor(this.context.getResources().getColor(R.color.recite_font_white));
			// INVISIBLE rather than GONE keeps the border's space, so selected and unselected
			// cells stay the same size.
			border.setVisibility(View.INVISIBLE);
		}
		title.setTypeface(this.typeface);
		// -2 is WRAP_CONTENT, so the height follows the content while the width is fixed to the
		// computed third.
		convertView.setLayoutParams(new LinearLayout.LayoutParams(this.itemWidth, -2));
		return convertView;
	}
}
