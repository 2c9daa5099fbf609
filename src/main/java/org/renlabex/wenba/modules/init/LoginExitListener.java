/*
 * LoginHandler hands this to the update check; when the updater signals exit, it calls exit() on
 * the handler's login activity.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.photo.ExitListener;

final class LoginExitListener implements ExitListener {

    final LoginHandler handler;

    LoginExitListener(final LoginHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onExitListener() {
        handler.activity.exit();
    }

}
