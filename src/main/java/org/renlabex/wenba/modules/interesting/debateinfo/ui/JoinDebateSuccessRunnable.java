/*
 * Shows the reward toast, credits 50 trophies to the cached user, then sends handler message 1
 * with the text so the activity can continue.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class JoinDebateSuccessRunnable implements Runnable {
    final JoinDebateResponseListener listener;
    private final String text;

    JoinDebateSuccessRunnable(JoinDebateResponseListener responseListener, String messageText) {
        listener = responseListener;
        text = messageText;
    }

    @Override
    public final void run() {
        ToastHelper.getHandlerToastUI(listener.activity.context, "参与成功，获得50分，开始您的辩论吧！");
        // Adds locally without re-reading the total: a count of 120 becomes 170.
        listener.activity.application.user.setTrophyNumber(50 + listener.activity.application.user.getTrophyNumber());
        listener.activity.handler.sendMessage(listener.activity.handler.obtainMessage(1, text));
    }
}
