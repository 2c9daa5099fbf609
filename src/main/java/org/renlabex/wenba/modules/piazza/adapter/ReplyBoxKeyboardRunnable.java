/*
 * Runs when the layout did not shrink, such as when the keyboard closes. If the expression panel
 * is showing, the reply box stays open, the row is scrolled as in ShowReplyBoxRunnable and
 * replyContainer stays hidden. Otherwise the reply box is hidden and replyContainer is shown
 * again.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.view.View;
import android.view.ViewGroup;

import org.renlabex.wenba.R;

final class ReplyBoxKeyboardRunnable implements Runnable {
	final ReplyKeyboardResizeListener listener;
	private final View itemView;

	ReplyBoxKeyboardRunnable(ReplyKeyboardResizeListener listener, View itemView) {
		this.listener = listener;
		this.itemView = itemView;
	}

	public void run() {
		// The tag holds the row index. One past it is passed to setSelectionFromTop, while the
		// send button's tag gets the plain index back.
		int position = 1 + ((Integer) this.itemView.getTag(R.id.piazza_id)).intValue();
		View itemView = (View) this.itemView.getTag(R.id.root_view);
		if (this.listener.adapter.faceLayout.isFaceViewShow()) {
			int holderH = ((ViewGroup) itemView.findViewById(R.id.root_view_comment)).getHeight();
			listener.adapter.replySendButton.setTag(Integer.valueOf(position - 1));
			int itemViewHeight = itemView.getHeight();
			// Offset from the list top. For example, list 1200, row 400 and comment area 150 give
			// 1200 − 400 + 150 = 950 px.
			int bias = listener.adapter.listView.getHeight() - itemViewHeight + holderH;
			listener.adapter.listView.setSelectionFromTop(position, bias);
			listener.adapter.replyContainer.setVisibility(View.GONE);
		} else {
			listener.adapter.replyBox.setVisibility(View.GONE);
			listener.adapter.replyContainer.setVisibility(View.VISIBLE);
		}
	}
}
