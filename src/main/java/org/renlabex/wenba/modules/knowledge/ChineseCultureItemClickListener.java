/*
 * Opens ChineseCultureActivity for the tapped classification, passing the adapter's item at that
 * position under the knowledgeChineseCultureClassification extra.
 */
package org.renlabex.wenba.modules.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.knowledge.chineseculture.ui.ChineseCultureActivity;

final class ChineseCultureItemClickListener extends SafeItemClickListener {
	
	private final ChineseCultureFragment fragment;

	ChineseCultureItemClickListener(final ChineseCultureFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position)
	{
		KnowledgeChineseCultureClassification knowledgeItem = (KnowledgeChineseCultureClassification) this.fragment.adapter.getItem(position);
		Intent intent = new Intent(this.fragment.context, ChineseCultureActivity.class);
		// putExtra with an entity compiles only if the type is Serializable or Parcelable.
		intent.putExtra("knowledgeChineseCultureClassification", knowledgeItem);
		// Started with startActivity rather than for a result, so no position comes back to the
		// fragment.
		this.fragment.startActivity(intent);
	}
}
