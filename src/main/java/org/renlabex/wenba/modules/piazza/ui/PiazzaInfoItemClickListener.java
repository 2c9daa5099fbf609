/*
 * Tap handler for the post list in PiazzaInfoActivity: reads the post at the clicked position from
 * the adapter and starts PiazzaCommentListActivity with it under the "piazzaInfo" extra.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class PiazzaInfoItemClickListener extends SafeItemClickListener {
	final PiazzaInfoActivity activity;

	PiazzaInfoItemClickListener(PiazzaInfoActivity piazzainfoactivity) {
		activity = piazzainfoactivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i) {
		// The position is used as given, as the adapter index.
		PiazzaInfo piazzainfo = (PiazzaInfo) activity.adapter.getItem(i);
		Intent intent = new Intent(activity.context, PiazzaCommentListActivity.class);
		intent.putExtra("piazzaInfo", piazzainfo);
		activity.context.startActivity(intent);
	}
}
