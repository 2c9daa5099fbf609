/*
 * Last step of a comment deletion, posted through MainThreadPoster: it drops the row by its bound
 * index, refreshes CommentAdapter, then notifies its DeleteListener.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

final class DeleteCompleteRunnable implements Runnable {
    final DeleteResponseListener listener;
    private int position;

    DeleteCompleteRunnable(DeleteResponseListener deleteResponseListener, int position) {
        this.listener = deleteResponseListener;
        this.position = position;
    }

    @Override
    public void run() {
        // Removal is by index, so the list must not have shifted since the row was bound; an index
        // past the end throws IndexOutOfBoundsException.
        listener.adapter.comments.remove(position);
        listener.adapter.notifyDataSetChanged();
        // 更新评论状态
        if (listener.adapter.deleteListener != null) {
            listener.adapter.deleteListener.onDeleteListener();
        }

    }
}
