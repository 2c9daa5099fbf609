/*
 * On a submit click, LoginActivity.checkInput runs first, and loginWithAccount is called only when
 * it returns true; a failed check skips the login call.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class LoginSubmitClickListener extends SafeClickListener {
    final LoginActivity activity;

    LoginSubmitClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (LoginActivity.checkInput(activity)) {
            LoginActivity.loginWithAccount(activity);
        }
    }

}
