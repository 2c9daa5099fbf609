/*
 * Click handler on the reply bar's send button; it prints the current text to standard output and
 * posts SendReplyRunnable, which closes the bar and sends the reply.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.view.View;

import org.renlabex.wenba.modules.base.thread.MainThreadPoster;

final class ReplyClickListener implements View.OnClickListener {
    final ReadCardDynamicAdapter adapter;

    ReplyClickListener(ReadCardDynamicAdapter readCardDynamicAdapter) {
        this.adapter = readCardDynamicAdapter;
    }

    @Override
    public void onClick(View v) {
        System.out.println("send : " + adapter.replyEditText.getText().toString());

        MainThreadPoster.getHandlerPostUI(new SendReplyRunnable(this));

    }

}
