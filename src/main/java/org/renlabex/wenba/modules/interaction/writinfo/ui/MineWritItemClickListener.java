/*
 * Opens WritInfoDetailActivity for the tapped writ, passing the WritInfo and its list position. It
 * starts the activity for a result with request code 0, and the detail screen puts that same
 * position back into its result intent.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.WritInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class MineWritItemClickListener extends SafeItemClickListener {
	final MineWritActivity activity;

	MineWritItemClickListener(MineWritActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position) {
		WritInfo writInfo = (WritInfo) activity.adapter.getItem(position);
		Intent intent = new Intent(activity.context,
				WritInfoDetailActivity.class);
		intent.putExtra("writInfo", writInfo);
		intent.putExtra("position", position);
		activity.startActivityForResult(intent, 0);
	}
}
