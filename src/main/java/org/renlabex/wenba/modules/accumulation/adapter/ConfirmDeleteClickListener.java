/*
 * Handles the confirm button of the delete dialog: it sends a CommentActionRequest and passes the
 * outcome to DeleteResponseListener, together with the row position captured when the row was
 * bound.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.protocol.card.CommentActionRequest;

final class ConfirmDeleteClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    private final int position;

    private final Comment comment;

    ConfirmDeleteClickListener(CommentAdapter commentAdapter, int position, Comment comment) {
        this.adapter = commentAdapter;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The request carries the signed-in user's id, the comment id and its type. Only the
        // position travels on to DeleteResponseListener, so the later removal is by index.
        RequestManager.getInstance().asynGetResponse(new CommentActionRequest(adapter.app.user.getId(), comment.getId(), comment.getCommtentType()), new DeleteResponseListener(adapter, position));
    }
}
