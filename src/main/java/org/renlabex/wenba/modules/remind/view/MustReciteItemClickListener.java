/*
 * Launches MustReciteContentActivity for the tapped row, with the item, its classification id and
 * name, its adapter position and the current total as extras. The screen is started through the
 * fragment with request code 0, which RemindMustReciteView.onActivityResult matches. That method
 * then looks up the item again by the returned "position" extra.
 */
package org.renlabex.wenba.modules.remind.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.modules.recite.mustrecite.ui.MustReciteContentActivity;

/**
 * 点击转到诗词内容页
 * 
 */
final class MustReciteItemClickListener implements AdapterView.OnItemClickListener {
	final RemindMustReciteView view;

	MustReciteItemClickListener(RemindMustReciteView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MustReciteInfo item = (MustReciteInfo) this.view.adapter
				.getItem(position);
		Intent intent = new Intent(this.view.context,
				MustReciteContentActivity.class);
		intent.putExtra("mustReciteInfo", item);
		intent.putExtra("mustReciteClassificationId",
				item.getMustReciteClassificationId());
		intent.putExtra("mustReciteClassificationName",
				item.getMustReciteClassificationName());
		intent.putExtra("position", position);
		intent.putExtra("total", this.view.totalCount);
		this.view.activity.startActivityForResult(intent, 0);

	}

}
