/*
 * Shows the reply bar and scrolls the list so the row being replied to sits above it, and records
 * that row's index on sendButton for the send step.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;
import android.view.ViewGroup;

import org.renlabex.wenba.R;

final class ScrollToReplyRunnable implements Runnable {
    final ReplyResizeListener listener;
    private final View view;

    ScrollToReplyRunnable(ReplyResizeListener mListener, View view) {
        this.listener = mListener;
        this.view = view;
    }

    @Override
    public void run() {
        // view must carry both tags set in getView; a missing position tag makes this unboxing
        // throw NullPointerException.
        int i = (int) view.getTag(R.id.dynamic_item_position) + 1;// ListView滚动item+1
        View convertView = (View) view.getTag(R.id.dynamic_item_view);// convertView
        listener.adapter.sendButton.setTag(i - 1);// 记录发送按钮对应的item
        listener.adapter.replyBar.setVisibility(View.VISIBLE);
        int itemHeight = convertView.getHeight();
        ViewGroup group = (ViewGroup) convertView
                .findViewById(R.id.ll_dyanmic_item_comment);
        // Example: list 1000 px, row 400 px and comment area 60 px give top 660, so list position
        // i is placed 660 px below the list's top edge.
        int top = listener.adapter.listView.getHeight()
                - itemHeight
                + group.getHeight();
        listener.adapter.listView.setSelectionFromTop(i, top);

    }

}
