/*
 * Shows classifications as selectable rows, giving selected items a yellow background with white
 * text and the rest a white background with black title text. The selected flag is read on each
 * bind, so toggling a row means flipping that flag on the item in the shared list and calling
 * notifyDataSetChanged; the list is kept by reference. Row views are cached in a
 * SelectableViewHolder stored as the view tag.
 */
package org.renlabex.wenba.modules.radiostation.mineradio.adapter;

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
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;

public final class SelectableClassificationAdapter extends BaseAdapter {

	private Context context;
	private WenbaApplication app;
	private List<KnowledgeChineseCultureClassification> classifications;
	private Typeface typeface;

	public SelectableClassificationAdapter(Context context,
			List<KnowledgeChineseCultureClassification> classifications) {
		this.context = context;
		// The context's application must be a WenbaApplication, which supplies the typeface once.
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
		// Ids are positions, so they change whenever items move.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		SelectableViewHolder viewHolder;

		// Views are looked up only when inflating; recycled rows reuse the holder kept in their
		// tag.
		if (view == null) {
			viewHolder = new SelectableViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.mine_radio_classification_item,
					null);
			viewHolder.layout = (RelativeLayout) view.findViewById(R.id.classification_layout);
			viewHolder.titleText = (TextView) view.findViewById(R.id.classification_title);
			view.setTag(viewHolder);
		} else {
			viewHolder = (SelectableViewHolder) view.getTag();
		}

		KnowledgeChineseCultureClassification item = classifications.get(position);
		viewHolder.titleText.setText(item.getDictName());
		viewHolder.titleText.setTypeface(typeface);
		// Both branches set the background and the text color, so a recycled row does not keep the
		// previous item's selection look.
		if (item.selected) {
			viewHolder.layout.setBackgroundResource(R.drawable.bg_radio_yellow);
			viewHolder.titleText.setTextColor(context.getResources().getColor(
					R.color.white));
		} else {
			viewHolder.layout.setBackgroundResource(R.drawable.bg_radio_white);
			viewHolder.titleText.setTextColor(context.getResources().getColor(
					R.color.black_title));
		}

		return view;
	}
}
