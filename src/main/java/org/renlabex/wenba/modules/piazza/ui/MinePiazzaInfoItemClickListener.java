/*
 * Opens the comment page for a tapped post in MinePiazzaInfoActivity's list: the post is read from
 * the adapter at the clicked position and sent to PiazzaCommentListActivity as the "piazzaInfo"
 * extra.
 */
package org.renlabex.wenba.modules.piazza.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class MinePiazzaInfoItemClickListener extends SafeItemClickListener {
	final MinePiazzaInfoActivity activity;

	MinePiazzaInfoItemClickListener(MinePiazzaInfoActivity minepiazzainfoactivity) {
		activity = minepiazzainfoactivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i) {
		// The position given to the listener is used as the adapter index as it is.
		PiazzaInfo piazzainfo = (PiazzaInfo)activity.adapter.getItem(i);
		Intent intent = new Intent(activity.context, PiazzaCommentListActivity.class);
		intent.putExtra("piazzaInfo", piazzainfo);
		activity.context.startActivity(intent);
	}
}
