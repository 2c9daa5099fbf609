/*
 * Runs when the layout shrinks as the keyboard opens. It records the row index in the send
 * button's tag, shows the reply box, scrolls the list by the offset below and hides
 * replyContainer.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;
import android.view.ViewGroup;

import org.renlabex.wenba.R;

final class ShowReplyBoxRunnable implements Runnable {
	final ReplyKeyboardResizeListener listener;
	private final View itemView;

	ShowReplyBoxRunnable(ReplyKeyboardResizeListener listener, View itemView) {
		this.listener = listener;
		this.itemView = itemView;
	}

	public void run() {
		int position = 1 + ((Integer) this.itemView.getTag(R.id.piazza_id)).intValue();
		View itemView = (View) this.itemView.getTag(R.id.root_view);
		// The tag is read as index + 1, and storing position − 1 gives ReplySendRunnable the row
		// index itself.
		listener.adapter.replySendButton.setTag(Integer.valueOf(position - 1));
		listener.adapter.replyBox.setVisibility(View.VISIBLE);
		int itemViewHeight = itemView.getHeight();
		int holderH = ((ViewGroup) itemView.findViewById(R.id.root_view_comment)).getHeight();
		// For example, list 1000, row 350 and comment area 120 give 1000 − 350 + 120 = 770 px from
		// the list top for item index + 1.
		int bias = listener.adapter.listView.getHeight() - itemViewHeight + holderH;
		listener.adapter.listView.setSelectionFromTop(position, bias);
		listener.adapter.replyContainer.setVisibility(View.GONE);
	}
}
