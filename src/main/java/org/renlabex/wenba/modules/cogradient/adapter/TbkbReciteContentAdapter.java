/*
 * Adapter for recitation-content rows: each row shows a title built from the content's description
 * and name, a recited-over-total count, and the description of its first knowledge entry, all in
 * the application's typeface.
 */
package org.renlabex.wenba.modules.cogradient.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.entitys.TbkbReciteContent;

public final class TbkbReciteContentAdapter extends BaseAdapter {
	private List<TbkbReciteContent> contentList = new ArrayList<TbkbReciteContent>();
	private Context context;
	private WenbaApplication app;
	private Typeface typeface;

	public TbkbReciteContentAdapter(Context context,List<TbkbReciteContent> contentList) {
		this.context = context;
		app = (WenbaApplication) context.getApplicationContext();
		this.contentList = contentList;
		typeface = app.getTypeface();
	}

	@Override
	public int getCount() {
		return contentList.size();
	}

	@Override
	public Object getItem(int position) {
		return contentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = View
					.inflate(context, R.layout.reciting_item_mine_record, null);
		}

		TbkbReciteContent reciteContent = contentList.get(position);

		LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
		// Alpha 180 of 255 leaves the row background partly see-through.
		ll.getBackground().setAlpha(180);

		TextView tvName = (TextView) view.findViewById(R.id.tv_name);
		// A description counts only when non-empty and not the literal text "null"; if it already
		// contains the name, the name alone is shown so it is not repeated, otherwise the title is
		// description, full-width colon, name, e.g. "Unit 1：Poem".
		if (!TextUtils.isEmpty(reciteContent.getDescription()) && !reciteContent.getDescription().equals("null")) {
			
			if(reciteContent.getDescription().contains(reciteContent.getName())){
				tvName.setText(reciteContent.getName());
			}else{
				tvName.setText(reciteContent.getDescription() + "："+ reciteContent.getName());
			}
		} else {
			tvName.setText(reciteContent.getName());
		}
		tvName.setTypeface(typeface);

		TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
		// The count is recitecard over textBookNumber, e.g. 3 and 12 give "3/12".
		tvCount.setText(reciteContent.getRecitecard() + "/"+ reciteContent.getTextBookNumber());
		tvCount.setTypeface(typeface);

		TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
		// Each content needs at least one knowledge entry; get(0) on an empty list throws
		// IndexOutOfBoundsException.
		tvDescription.setText(reciteContent.getTextBookKnowledgeList().get(0).getDescription());
		tvDescription.setTypeface(typeface);

		return view;
	}
}
