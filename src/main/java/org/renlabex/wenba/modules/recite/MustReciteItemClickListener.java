/*
 * Opens MustReciteInfoListActivity for the tapped classification and waits for its result under
 * request code 0.
 */
package org.renlabex.wenba.modules.recite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MustReciteClassification;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;
import org.renlabex.wenba.modules.recite.mustrecite.ui.MustReciteInfoListActivity;

final class MustReciteItemClickListener extends SafeItemClickListener {

	final MustReciteFragment fragment;

	MustReciteItemClickListener(MustReciteFragment fragment) {
		this.fragment = fragment;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		MustReciteClassification info = (MustReciteClassification) fragment.adapter.getItem(position);
		Intent intent = new Intent(fragment.context,
				MustReciteInfoListActivity.class);
		// The item travels as an extra, and the position is sent along so the detail screen can
		// return it.
		intent.putExtra("mustReciteClassification", info);
		intent.putExtra("position", position);
		// Starting from the fragment routes the result to MustReciteFragment.onActivityResult,
		// whose case 0 reads "position" back.
		fragment.startActivityForResult(intent, 0);
	}
}
