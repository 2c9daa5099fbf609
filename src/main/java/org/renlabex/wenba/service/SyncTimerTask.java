/*
 * Runs one sync pass for AlarmManagerBroadcastReceiver on the Timer thread, about ten seconds
 * after a broadcast. With a user already in app.user, it requests the message list directly.
 * Otherwise it logs in from preferences: logintype loginsystem needs a saved userid and password,
 * and loginthree needs a userid only. The matching login listener then fetches messages. When no
 * branch applies, no request is sent.
 */
package org.renlabex.wenba.service;

import java.util.TimerTask;

import org.seldenor.framework.cookie.RequestManager;
import org.seldenor.framework.utils.PreferenceUtils;
import org.renlabex.wenba.protocol.user3.LoginRequest;
import org.renlabex.wenba.protocol.message.MessageDetailRequest;

final class SyncTimerTask extends TimerTask {
    final AlarmManagerBroadcastReceiver broadcastReceiver;

    SyncTimerTask(AlarmManagerBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public final void run() {
        // The user held in app.user decides the path, not the saved login type, so a user already
        // in memory is reused without a new login.
        if (this.broadcastReceiver.app.user != null) {
            if (this.broadcastReceiver.app.getLoginUserId() != null && !this.broadcastReceiver.app.getLoginUserId().equals("")) {
                RequestManager.getInstance().asynGetResponse(new MessageDetailRequest(this.broadcastReceiver.app.getLoginUserId()), new MessagesResponseListener(this.broadcastReceiver), new LoginErrorListener(this.broadcastReceiver), null);
            }
        } else if (PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("logintype").equals("loginsystem")) {
            if (!(PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("userid").equals("") || PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("password").equals(""))) {
                RequestManager.getInstance().setUserName(PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("userid"));
                RequestManager.getInstance().setPassword(PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("password"));
                RequestManager.getInstance().asynGetResponse(new LoginRequest("loginsystem"), new LoginSystemListener(this.broadcastReceiver), null, null);
            }
        } else if (PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("logintype").equals("loginthree") && !PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("userid").equals("")) {
            RequestManager.getInstance().setUserName(PreferenceUtils.getInstance(this.broadcastReceiver.context).loadString("userid"));
            // This login passes no error listener, so its failures reach no handler in this
            // package.
            RequestManager.getInstance().asynGetResponse(new LoginRequest("loginthree"), new LoginThreeListener(this.broadcastReceiver));
        }
        // Cancelling the timer from inside its own task lets this run finish and then ends the
        // timer thread; the next broadcast creates a new Timer.
        if (this.broadcastReceiver.timer != null) {
            this.broadcastReceiver.timer.cancel();
        }
    }
}
