/*
 * Registration submit button: RegisterActivity.register runs only after checkInput returns true,
 * and a false result skips the register call.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class RegisterSubmitClickListener extends SafeClickListener {

    final RegisterActivity activity;

    RegisterSubmitClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (RegisterActivity.checkInput(activity)) {
            RegisterActivity.register(activity);
        }
    }

}
