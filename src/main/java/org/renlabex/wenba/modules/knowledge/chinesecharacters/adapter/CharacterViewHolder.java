/*
 * Holds the views of one character cell, so CharacterAdapter can rebind a recycled cell without
 * repeated findViewById lookups.
 */
package org.renlabex.wenba.modules.knowledge.chinesecharacters.adapter;

import android.widget.TextView;

import org.renlabex.wenba.modules.recite2.SquareLayout;

public final class CharacterViewHolder {
	final CharacterAdapter adapter;
	public CharacterViewHolder(CharacterAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView nameView;
	SquareLayout layout;
}
