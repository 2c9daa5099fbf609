/*
 * Opens the comment list for the read card shown on the read card detail screen.
 */
package org.renlabex.wenba.modules.accumulation;

import android.content.Intent;
import android.view.View;

final class ReadCardCommentListener implements View.OnClickListener {
	final ReadCardDetailActivity activity;

	ReadCardCommentListener(ReadCardDetailActivity activity) {
		super();
		this.activity = activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(this.activity.context, CommentListActivity.class);
		intent.putExtra("readCardInfo", this.activity.cardInfo);
		// Flag 0 marks a read card, where the memory card listener sends flag 1.
		intent.putExtra("flag", 0);
		// Started through context without a result.
		this.activity.context.startActivity(intent);
	}
}
