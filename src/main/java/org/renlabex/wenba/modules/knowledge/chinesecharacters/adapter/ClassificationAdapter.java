/*
 * Serves the outer list: each row shows a classification's pinyin heading above a non-scrolling
 * grid of its characters. getView recycles row views through ClassificationViewHolder. On every
 * bind, setKnowledgeChineseCharactersListView then builds a new CharacterAdapter and
 * CharacterItemClickListener, so a recycled row's grid always shows the current classification.
 * context and app are package-visible because the click listener reads them to query VisitDatabase
 * and launch the detail screen.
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
import org.renlabex.wenba.entitys.KnowledgeChineseCharacters;
import org.renlabex.wenba.entitys.KnowledgeChineseCharactersClassification;
import org.renlabex.wenba.modules.base.view.NoScrollGridView;

public final class ClassificationAdapter extends BaseAdapter {
	private List<KnowledgeChineseCharactersClassification> classifications;
	/**
	 * The click listener casts this to Activity to start the detail screen, so it must be an
	 * Activity or a tap throws ClassCastException.
	 */
	Context context;
	WenbaApplication app;
	
	private Typeface tf;

	public ClassificationAdapter(Context context, List<KnowledgeChineseCharactersClassification> classifications) {
		this.context = context;
		app = (WenbaApplication) context.getApplicationContext();
		this.classifications = classifications;

		tf = app.getTypeface();
	}

	@Override
	public final int getCount() {
		return classifications.size();
	}

	@Override
	public final Object getItem(int position) {
		return classifications.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ClassificationViewHolder holder = null;
		if (convertView == null) {
			holder = new ClassificationViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_knowledge_chinese_characters_classify_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_knowledge_chinese_characters_classify_title);
			convertView.setTag(holder);
		} else {
			holder = (ClassificationViewHolder) convertView.getTag();
		}
		KnowledgeChineseCharactersClassification current = classifications.get(position);
		holder.titleView.setText(current.getPinyinAbstr().trim());
		holder.titleView.setTypeface(tf);
		// The grid is rebuilt on every bind, including for recycled rows, which also re-reads
		// visit highlights from the database.
		setKnowledgeChineseCharactersListView(position, convertView);
		return convertView;
	}

	/**
	 * position indexes classifications and is handed to the click listener unchanged, so the
	 * detail screen can report which row it came from.
	 */
	public final void setKnowledgeChineseCharactersListView(int position, View convertView) {
		KnowledgeChineseCharactersClassification current = classifications.get(position);
		// The grid is looked up on each bind instead of being cached in the holder.
		NoScrollGridView gridView = (NoScrollGridView) convertView.findViewById(R.id.si_knowledge_chinese_characters);
		List<KnowledgeChineseCharacters> characters = current.getKnowledgeChineseCharactersList();
		CharacterAdapter adapter = new CharacterAdapter(context, characters);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new CharacterItemClickListener(this, adapter, position));
	}
}
