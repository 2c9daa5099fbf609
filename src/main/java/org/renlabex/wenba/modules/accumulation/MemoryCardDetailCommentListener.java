/*
 * Opens the comment list for the memory card shown on the detail screen.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.view.View;

final class MemoryCardDetailCommentListener implements View.OnClickListener {
	final MemoryCardDetailActivity activity;

	MemoryCardDetailCommentListener(MemoryCardDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context, CommentListActivity.class);
		intent.putExtra("memoryCardInfo", this.activity.memoryCardInfo);
		// Flag 1 marks the card as a memory card; the read card listener sends flag 0 with a
		// readCardInfo extra instead.
		intent.putExtra("flag", 1);
		// Started through context rather than for a result, so the detail screen gets nothing
		// back.
		this.activity.context.startActivity(intent);
	}
}
