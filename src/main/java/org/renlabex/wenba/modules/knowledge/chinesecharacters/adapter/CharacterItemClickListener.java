/*
 * Handles a tap on a character cell: it records the character as visited the first time, then
 * opens the detail activity for a result. The context and application come from the owning
 * ClassificationAdapter, and the tapped character comes from the grid's CharacterAdapter. The
 * stored position is the classification row, not the character's cell, and the detail screen
 * returns it.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.database.VisitDatabase;
import org.renlabex.wenba.entitys.KnowledgeChineseCharacters;
import org.renlabex.wenba.entitys.UserVisitInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.knowledge.chinesecharacters.ui.KnowledgeChineseCharactersDetailActivity;

final class CharacterItemClickListener extends SafeItemClickListener {
	final ClassificationAdapter adapter;
	private final CharacterAdapter characters;
	/**
	 * Row index in the outer classification list, fixed when the row's grid is bound.
	 */
	private final int position;
	
	CharacterItemClickListener(ClassificationAdapter adapter, CharacterAdapter characters, int position) {
		this.adapter = adapter;
		this.characters = characters;
		this.position = position;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int pos) {
		KnowledgeChineseCharacters current = (KnowledgeChineseCharacters) characters.getItem(pos);
		// record the first visit of this character
		UserVisitInfo info = VisitDatabase.getInstance(adapter.context).getUserVisitInfoInfo(adapter.app.user.getId(), current.getId(), "4");
		// A record exists only after a first tap, so repeat taps insert nothing.
		if (info == null) {
			info = new UserVisitInfo();
			// parseInt throws NumberFormatException unless both ids are numeric strings.
			info.setUserid(Integer.parseInt(adapter.app.user.getId()));
			info.setItemid(Integer.parseInt(current.getId()));
			info.setItemtype(4);
			VisitDatabase.getInstance(adapter.context).insert(info);
		}
		Intent intent = new Intent(adapter.context, KnowledgeChineseCharactersDetailActivity.class);
		intent.putExtra("knowledgeChineseCharacters", current);
		// The detail activity sends this row position back in finishWithResult.
		intent.putExtra("position", position);
		((Activity) adapter.context).startActivityForResult(intent, 0);
	}
}
