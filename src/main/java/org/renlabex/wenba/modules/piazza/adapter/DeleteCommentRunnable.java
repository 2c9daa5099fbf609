/*
 * Runs on the main thread after a delete response arrives. It removes the comment at the stored
 * position, refreshes the list, then notifies the DeleteListener if one is set.
 */
package org.renlabex.wenba.modules.piazza.adapter;

final class DeleteCommentRunnable implements Runnable {
	final DeleteCommentResponseCallback callback;
	private final int position;

	DeleteCommentRunnable(DeleteCommentResponseCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void run() {
		// The index is the row position captured when the delete label was bound; List.remove(int)
		// shifts later comments down by one.
		this.callback.adapter.comments.remove(this.position);
		this.callback.adapter.notifyDataSetChanged();
		if (this.callback.adapter.deleteListener != null) callback.adapter.deleteListener.onDeleteListener();
	}
}
