/*
 * Turns the radio station's classification list into list rows, each showing the dictionary name
 * and total number in the application typeface. It keeps a reference to the caller's list rather
 * than a copy, so the owner changes rows by editing that list and calling notifyDataSetChanged.
 */
package org.renlabex.wenba.modules.radiostation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;

public final class ClassificationAdapter extends BaseAdapter {

	private Context context;
	private WenbaApplication app;
	private List<KnowledgeChineseCultureClassification> classifications;
	private Typeface typeface;

	public ClassificationAdapter(Context context,
			List<KnowledgeChineseCultureClassification> classifications) {
		this.context = context;
		// The context's application must be a WenbaApplication; the typeface is fetched from it
		// once here.
		this.app = (WenbaApplication) this.context.getApplicationContext();
		this.classifications = classifications;
		this.typeface = app.getTypeface();
	}

	@Override
	public int getCount() {
		return classifications.size();
	}

	@Override
	public Object getItem(int position) {
		return classifications.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list is replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A recycled row is reused as is and its title and number are set again below, so neither
		// keeps the earlier item's text.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.classification_item, null);
		}

		// Looks up by the position the list view passes, which must be below getCount.
		KnowledgeChineseCultureClassification item = classifications.get(position);

		view.findViewById(R.id.radio_item);
		view.findViewById(R.id.user_headPic);

		TextView titleText = (TextView) view.findViewById(R.id.radio_title);
		titleText.setText(item.getDictName());
		titleText.setTypeface(typeface);

		TextView numText = (TextView) view.findViewById(R.id.radio_num);
		numText.setText(item.getTotalNumber());
		numText.setTypeface(typeface);

		return view;
	}
}
