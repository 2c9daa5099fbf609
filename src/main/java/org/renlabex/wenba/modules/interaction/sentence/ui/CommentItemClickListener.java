/*
 * Item-click listener for the comment list. onItemClick has an empty body, so tapping a comment
 * has no effect here.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.view.View;
import android.widget.AdapterView;

import org.renlabex.wenba.modules.base.click.SafeItemClickListener;

final class CommentItemClickListener extends SafeItemClickListener
{

    final SentenceDetailActivity activity;

    CommentItemClickListener(SentenceDetailActivity sentencedetailactivity)
    {
        super();
        activity = sentencedetailactivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i)
    {
    }
}
