/*
 * Opens the user radio detail screen for a tapped classification row, reading that row's item from
 * the fragment's adapter and passing it in the launching intent.
 */
package org.renlabex.wenba.modules.radiostation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.radiostation.otherradio.ui.UserRadioDetailActivity;

final class ClassificationItemClickListener extends SafeItemClickListener {

	private final RadioStationFragment fragment;

	ClassificationItemClickListener(RadioStationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position) {
		// The cast holds because the adapter's backing list is typed to
		// KnowledgeChineseCultureClassification; the position is used as given to index that list.
		KnowledgeChineseCultureClassification item = (KnowledgeChineseCultureClassification) fragment.adapter
				.getItem(position);
		Intent intent = new Intent(fragment.context, UserRadioDetailActivity.class);
		// The item travels under the key otherRadioClassification, so the detail activity has to
		// read it back with that same key.
		intent.putExtra("otherRadioClassification", item);
		fragment.startActivity(intent);
	}
}
