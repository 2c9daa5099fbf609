/*
 * Opens MasterClassicsContentActivity for the tapped row, passing the item, its classification
 * name and id, its adapter position and the current total. It starts the screen through the
 * fragment with request code 0, the code that RemindMasterClassicsView.onActivityResult handles.
 */
package org.renlabex.wenba.modules.remind.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.modules.recite.masterclassics.ui.MasterClassicsContentActivity;

final class MasterClassicsItemClickListener implements AdapterView.OnItemClickListener {
	final RemindMasterClassicsView view;

	MasterClassicsItemClickListener(RemindMasterClassicsView view) {
		this.view = view;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MasterClassicsInfo item = (MasterClassicsInfo) this.view.adapter
				.getItem(position);
		Intent intent = new Intent(this.view.context,
				MasterClassicsContentActivity.class);
		intent.putExtra("masterClassicsInfo", item);
		intent.putExtra("masterClassicsClassificationName",
				item.getMasterClassicsClassificationName());
		intent.putExtra("masterClassicsClassificationId",
				item.getMasterClassicsClassificationId());
		// onActivityResult finds the item in items by the result's "position" extra, so this value
		// must be the adapter index.
		intent.putExtra("position", position);
		intent.putExtra("total", this.view.totalCount);
		this.view.activity.startActivityForResult(intent, 0);
	}
}
