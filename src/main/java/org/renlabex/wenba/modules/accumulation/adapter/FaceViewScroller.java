/*
 * Works from two tags on the tapped view, an Integer index and the comment item view, and from the
 * adapter reached through the ReplyResizeListener.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;
import android.view.ViewGroup;

import org.renlabex.wenba.R;

// Scrolls the tapped comment item above the face panel, or hides the reply bar when the panel is closed
final class FaceViewScroller implements Runnable {
	private final View tagView;
	final ReplyResizeListener section;

	FaceViewScroller(ReplyResizeListener section, View tagView) {
		this.section = section;
		this.tagView = tagView;
	}

	@Override
	public void run() {
		// The list position used is one past the tagged index, while sendButton is tagged with the
		// index itself.
		int commentIndex = ((Integer) tagView.getTag(R.id.tag_index)).intValue() + 1;
		View commentItemView = (View) tagView.getTag(R.id.tag_item_view);
		boolean isFaceViewShow = section.adapter.faceLayout.isFaceViewShow();
		if (isFaceViewShow) {

			ViewGroup replyBar = (ViewGroup) commentItemView.findViewById(R.id.bottom_bar);
			int replyBarHeight = replyBar.getHeight();
			section.adapter.sendButton.setTag(Integer.valueOf(commentIndex - 1));

			int commentItemViewHeight = commentItemView.getHeight();
			int listViewHeight = section.adapter.listView.getHeight();
			// With a 1000 px list, a 300 px item and an 80 px reply bar, offset is 780: the item's
			// top sits 780 px down, so its part above the reply bar ends at the list's bottom edge
			// (780 + 300 - 80 = 1000).
			int offset = listViewHeight - commentItemViewHeight + replyBarHeight;
			section.adapter.listView.setSelectionFromTop(commentIndex, offset);
		} else {
			section.adapter.replyBar.setVisibility(View.GONE);
		}
	}
}
