/*
 * Opens PiazzaCommentListActivity for one post when its "更多评论" (more comments) link is tapped. The
 * whole PiazzaInfo is passed as the "piazzaInfo" extra, so PiazzaInfo must be a type that
 * Intent.putExtra accepts.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.modules.piazza.ui.PiazzaCommentListActivity;

final class OpenCommentListClickListener implements View.OnClickListener {
	final PiazzaListAdapter adapter;
	private final PiazzaInfo piazzaInfo;

	OpenCommentListClickListener(PiazzaListAdapter adapter, PiazzaInfo piazzaInfo) {
		this.adapter = adapter;
		this.piazzaInfo = piazzaInfo;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.adapter.context, PiazzaCommentListActivity.class);
		intent.putExtra("piazzaInfo", this.piazzaInfo);
		this.adapter.context.startActivity(intent);
	}
}
