/*
 * Click handler on a comment row's delete link; it asks for confirmation in a CustomAlertDialog2
 * instead of deleting at once.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;

final class DeleteClickListener implements View.OnClickListener {
    private final Comment comment;
    final CommentAdapter adapter;
    private final int position;

    DeleteClickListener(CommentAdapter commentAdapter, int position, Comment comment) {
        this.adapter = commentAdapter;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Built on adapter.context, which must be able to host a dialog window.
        CustomAlertDialog2 dialog = new CustomAlertDialog2(adapter.context, R.style.defaultDialog);
        dialog.setTitle(-1, "温馨提示");
        dialog.setMessage("是否删除当前评论？");
        // The comment and its position go to the confirm handler, which starts the request; the
        // cancel handler gets only the adapter, and nothing is deleted on that path.
        dialog.setOkButton("删除", -1, new ConfirmDeleteClickListener(adapter,position,comment));
        dialog.setCancelButton("取消", -1, new CancelDeleteClickListener(adapter));
        dialog.show();
    }
}
