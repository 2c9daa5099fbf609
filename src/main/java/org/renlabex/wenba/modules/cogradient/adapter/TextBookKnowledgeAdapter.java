/*
 * Adapter for a textbook's knowledge entries: each row shows an entry's description in the
 * application's zw typeface and its content in the regular typeface. Rows come straight from the
 * list given to the constructor, with the position used as the item id.
 */
package org.renlabex.wenba.modules.cogradient.adapter;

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
import org.renlabex.wenba.entitys.TextBookKnowledge;

public final class TextBookKnowledgeAdapter extends BaseAdapter {
	private Context context;
	private WenbaApplication app;
	private Typeface typeface;
	private Typeface zwTypeface;
	private List<TextBookKnowledge> knowledgeList;

	public TextBookKnowledgeAdapter(Context context,
			List<TextBookKnowledge> knowledgeList) {
		this.context = context;
		app = (WenbaApplication) this.context.getApplicationContext();
		typeface = app.getTypeface();
		zwTypeface = app.getZwTypeface();
		this.knowledgeList = knowledgeList;
	}

	@Override
	public int getCount() {
		return this.knowledgeList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.knowledgeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no recycled row to refill, so the layout is inflated.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.textbook_knowledge_item, null);
		}

		TextBookKnowledge tbk = knowledgeList.get(position);

		TextView tvDescription = (TextView) convertView
				.findViewById(R.id.tv_description);
		// The description and content use different typefaces, both fetched once from the
		// application in the constructor, not per row.
		tvDescription.setTypeface(zwTypeface);
		tvDescription.setText(tbk.getDescription());

		TextView tvContent = (TextView) convertView
				.findViewById(R.id.tv_content);
		tvContent.setText(tbk.getContent());
		tvContent.setTypeface(typeface);

		return convertView;
	}
}
