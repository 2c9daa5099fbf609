/*
 * Handles a tap on a list row by taking the adapter's item at that position and passing it, with
 * the position, to the activity's static loadInfoDetail.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class InfoListItemClickListener extends SafeItemClickListener {
	
	final MustReciteInfoListActivity activity;
	
	InfoListItemClickListener(MustReciteInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		// The position from SafeItemClickListener's three-argument onItemClick is used unchanged
		// as the adapter index.
		MustReciteInfo reciteInfo = (MustReciteInfo) activity.adapter.getItem(position);
		MustReciteInfoListActivity.loadInfoDetail(activity, reciteInfo, position);
	}
}
