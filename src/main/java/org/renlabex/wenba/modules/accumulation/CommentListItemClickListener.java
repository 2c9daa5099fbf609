/*
 * Item click listener for the comment list that ignores every click; position and id are not read.
 */
package org.renlabex.wenba.modules.accumulation;

import android.view.View;
import android.widget.AdapterView;

final class CommentListItemClickListener implements AdapterView.OnItemClickListener {
    final CommentListActivity activity;

    CommentListItemClickListener(CommentListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The body is empty, so clicking a row has no effect.
     */
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
