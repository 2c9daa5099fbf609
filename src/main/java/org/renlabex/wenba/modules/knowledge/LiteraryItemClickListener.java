/*
 * Opens KnowledgeLiteraryActivity for the tapped classification with request code 0, passing the
 * item and its position.
 */
package org.renlabex.wenba.modules.knowledge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.KnowledgeLiteraryClassification;
import org.renlabex.wenba.modules.knowledge.literary.ui.KnowledgeLiteraryActivity;

final class LiteraryItemClickListener implements AdapterView.OnItemClickListener {

	private final LiteraryFragment fragment;

	LiteraryItemClickListener(final LiteraryFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
	{
		KnowledgeLiteraryClassification knowledgeBellesLettres = (KnowledgeLiteraryClassification) this.fragment.adapter.getItem( position );
        Intent intent = new Intent(this.fragment.context, KnowledgeLiteraryActivity.class);
        intent.putExtra( "knowledgeLiteraryClassification", knowledgeBellesLettres );
        intent.putExtra( "position", position );
        // Request code 0 is the only code LiteraryFragment.onActivityResult reads. A position
        // other than -1 in that result stops its next onResume from reloading.
        this.fragment.startActivityForResult( intent, 0 );
	}
}
