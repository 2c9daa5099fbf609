/*
 * Serves the character grid of one classification, one square cell per character, coloured orange
 * when a visit record of item type "4" exists for the current user and character, and blue
 * otherwise. getView inflates a cell only when no recycled view is passed in, and caches its text
 * view and square layout in a CharacterViewHolder stored as the view's tag. Every bind queries
 * VisitDatabase, so a visit inserted by CharacterItemClickListener shows up the next time the cell
 * is bound.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.adapter;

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
import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeChineseCharacters;
import org.renlabex.wenba.entitys.UserVisitInfo;
import org.renlabex.wenba.modules.recite2.SquareLayout;

public final class CharacterAdapter extends BaseAdapter {

	private List<KnowledgeChineseCharacters> characters;

	private Context context;
	private WenbaApplication app;
	private Typeface tf;

	public CharacterAdapter(Context context, List<KnowledgeChineseCharacters> characters) {
		this.context = context;
		app = (WenbaApplication) context.getApplicationContext();
		// The application typeface is fetched once here and applied to every cell in getView.
		tf = app.getTypeface();
		this.characters = characters;
	}

	@Override
	public final int getCount() {
		return characters.size();
	}

	@Override
	public final Object getItem(int position) {
		return characters.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is the list index, so ids are not stable across list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CharacterViewHolder holder = null;
		if (convertView == null) {
			holder = new CharacterViewHolder(this);
			// With a null parent the inflater ignores the layout parameters of the XML root, so
			// the grid gives the cell its default parameters.
			convertView = LayoutInflater.from(context).inflate(R.layout.knowledge_chinese_characters_classify_gridview_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_kcc_string);
			holder.layout = (SquareLayout) convertView.findViewById(R.id.layout_knowledge_chinese_characters_item_word);
			convertView.setTag(holder);
		} else {
			holder = (CharacterViewHolder) convertView.getTag();
		}
		KnowledgeChineseCharacters c = characters.get(position);
		
		// characters the user has already visited are highlighted
		UserVisitInfo info = VisitDatabase.getInstance(context).getUserVisitInfoInfo(app.user.getId(), c.getId(), "4");
		// The "4" item type must match the type 4 that CharacterItemClickListener writes when it
		// records a visit; otherwise no cell would turn orange.
		if (info != null) {
			holder.layout.setBackgroundResource(R.drawable.orange_item_back);
			holder.nameView.setTextColor(context.getResources().getColor(R.color.textColorOrange));
		} else {
			holder.layout.setBackgroundResource(R.drawable.blue_item_back);
			holder.nameView.setTextColor(context.getResources().getColor(R.color.text_title));
		}
		
		// The alpha is set after the background resource because setBackgroundResource swaps in a
		// new drawable; 180 of 255 keeps the cell partly transparent.
		holder.layout.getBackground().setAlpha(180);
		// trim throws NullPointerException if the traditional name is null.
		holder.nameView.setText(c.getTraditionalName().trim());
		holder.nameView.setTypeface(tf);
		return convertView;
	}

}
