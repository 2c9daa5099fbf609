/*
 * Opens the detail screen for a tapped error book row, passing the adapter's entry at that
 * position and the position itself, under request code 0.
 */
package org.renlabex.wenba.modules.interesting.debatewrong.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class ItemClickListener extends SafeItemClickListener {
	private final MineErrorBookActivity activity;
	ItemClickListener(MineErrorBookActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		DebateWrongInfo entity = (DebateWrongInfo) activity.adapter.getItem(position);
		Intent i = new Intent(activity.context, DebateWrongUserDetailActivity.class);
		i.putExtra("debateWrongInfo", entity);
		// The detail screen titles the level as this position plus one.
		i.putExtra("position", position);
		activity.startActivityForResult(i, 0);
	}
}
