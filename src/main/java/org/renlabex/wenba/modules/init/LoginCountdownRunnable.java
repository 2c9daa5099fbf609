/*
 * Posts message 4 to the login activity's handler, which starts the update check, but only while
 * updateRequired is set; otherwise a run does nothing.
 */
package org.renlabex.wenba.modules.init;

final class LoginCountdownRunnable implements Runnable {

    final LoginActivity activity;

    LoginCountdownRunnable(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.updateRequired) {
            activity.handler.sendEmptyMessage(4);
        }
    }

}
