/*
 * Click handler set as the cancel button of the delete confirmation dialog that
 * DeleteClickListener builds; it keeps the owning CommentAdapter.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;

final class CancelDeleteClickListener implements View.OnClickListener{
    final CommentAdapter adapter;

    CancelDeleteClickListener(CommentAdapter commentAdapter) {
        this.adapter = commentAdapter;
    }

    @Override
    public void onClick(View v) {
    }
}
