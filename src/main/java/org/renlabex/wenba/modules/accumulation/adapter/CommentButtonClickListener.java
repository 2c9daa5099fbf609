/*
 * Opens CommentListActivity for one card when its comment button is tapped, handing the
 * ReadCardInfo bound at construction through the "readCardInfo" extra and launching it from the
 * adapter's context.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.content.Intent;
import android.view.View;

import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.accumulation.CommentListActivity;

final class CommentButtonClickListener implements View.OnClickListener {
	final ReadCardDynamicAdapter adapter;
	private final ReadCardInfo cardInfo;

	CommentButtonClickListener(ReadCardDynamicAdapter adapter, ReadCardInfo cardInfo) {
		this.adapter = adapter;
		this.cardInfo = cardInfo;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, CommentListActivity.class);
		intent.putExtra("readCardInfo", cardInfo);
		adapter.context.startActivity(intent);
	}
}
