/*
 * Turns a tap on a comment row into a praise request. The tapped position is used twice: once to
 * look up the comment in the activity's adapter, and again as the index passed along with it.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.entitys.DebateInfoUserComment;
import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class CommentItemClickListener
        extends SafeItemClickListener {
    final DebateInfoDetailActivity activity;

    CommentItemClickListener(DebateInfoDetailActivity debateInfoDetailActivity) {
        super();
        activity = debateInfoDetailActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position) {
        // The cast assumes every adapter item is a DebateInfoUserComment; any other item type
        // throws ClassCastException.
        DebateInfoUserComment comment = (DebateInfoUserComment) activity.commentAdapter
                .getItem(position);
        DebateInfoDetailActivity.praiseComment(activity, comment, position);
    }
}
