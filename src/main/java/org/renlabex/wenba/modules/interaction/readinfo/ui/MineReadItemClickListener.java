/*
 * Opens ReadInfoDetailActivity for a tapped row of MineReadActivity. It passes the row's ReadInfo
 * and its position, so the detail screen can report which row it handled.
 */
package org.renlabex.wenba.modules.interaction.readinfo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.ReadInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class MineReadItemClickListener extends SafeItemClickListener {

	final MineReadActivity activity;

	MineReadItemClickListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position) {
		ReadInfo readInfo = (ReadInfo) activity.adapter.getItem(position);
		Intent intent = new Intent(activity.context, ReadInfoDetailActivity.class);
		intent.putExtra("readInfo", readInfo);
		intent.putExtra("position", position);
		// The detail screen reads both extras in onCreate and finishes with result code 0, putting
		// the same position extra back.
		activity.startActivityForResult(intent, 0);
	}
}
