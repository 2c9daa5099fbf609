/*
 * Reacts to a deleted comment through DeleteListener: lowers the post's stored comment count by
 * one and rewrites the count label from it.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.modules.piazza.adapter.DeleteListener;

final class CommentDeleteListener implements DeleteListener {
	final PiazzaCommentListActivity activity;

	CommentDeleteListener(PiazzaCommentListActivity piazzacommentlistactivity) {
		activity = piazzacommentlistactivity;
	}

	@Override
	public final void onDeleteListener() {
		int i = 0;
		int j;
		PiazzaInfo piazzainfo;
		// If getCommentNum throws, i stays 0, so the stored count becomes -1; normally a count of
		// 3 becomes 2.
		try {
			i = activity.piazzaInfo.getCommentNum();
		} catch (Exception exception) {
		}
		piazzainfo = activity.piazzaInfo;
		j = i - 1;
		piazzainfo.setCommentNum(j);
		activity.commentCountText.setText((new StringBuilder("\u5171")).append(activity.piazzaInfo.getCommentNum()).append("\u6761\u8bc4\u8bba").toString());
		// The previous page reloads its count on return, as after an added comment.
		activity.markResultOk();
	}
}
