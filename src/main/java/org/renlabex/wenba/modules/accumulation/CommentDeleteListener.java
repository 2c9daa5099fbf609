package org.renlabex.wenba.modules.accumulation;

import org.renlabex.wenba.modules.accumulation.adapter.DeleteListener;

/**
 * Lowers the comment count of the info object for the current mode: 0 uses readCardInfo, 1
 * memoryCardInfo, 2 otherRadioInfo. Other modes change no count. The change is marked for the
 * result.
 */
final class CommentDeleteListener implements DeleteListener {
	final CommentListActivity activity;

	CommentDeleteListener(CommentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDeleteListener() {
		int count;
		if (0 == this.activity.mode) {
			// If the getter throws, the count is taken as 0 before the decrement.
			try {
				count = this.activity.readCardInfo.getCommentNum();
			} catch (Exception e) {
				count = 0;
			}

			this.activity.readCardInfo.setCommentNum(count - 1);
			// The header is rebuilt from the stored value, so 3 becomes 2 and the header reads
			// 共2条评论.
			this.activity.commentCountView.setText("共" + this.activity.readCardInfo.getCommentNum() + "条评论");
		} else if (1 == this.activity.mode) {
			try {
				count = this.activity.memoryCardInfo.getCommentNum();
			} catch (Exception e) {
				count = 0;
			}

			this.activity.memoryCardInfo.setCommentNum(count - 1);
			this.activity.commentCountView.setText("共" + this.activity.memoryCardInfo.getCommentNum() + "条评论");
		} else if (2 == this.activity.mode) {
			try {
				count = this.activity.otherRadioInfo.getCommentNum();
			} catch (Exception e) {
				count = 0;
			}

			this.activity.otherRadioInfo.setCommentNum(count - 1);
			this.activity.commentCountView.setText("共" + this.activity.otherRadioInfo.getCommentNum() + "条评论");
		}
		// The previous page reloads its count on return, as after an added comment.
		CommentListActivity.markCommentChanged(this.activity);
	}
}
