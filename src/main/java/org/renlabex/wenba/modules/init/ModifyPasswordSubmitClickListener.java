/*
 * Submit button of the password change screen: modifyPassword runs only after checkInput returns
 * true, so a failing check leaves the screen as it is.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class ModifyPasswordSubmitClickListener extends SafeClickListener {

    final ModifyPasswordActivity activity;

    ModifyPasswordSubmitClickListener(final ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (ModifyPasswordActivity.checkInput(activity)) {
            ModifyPasswordActivity.modifyPassword(activity);
        }
    }

}
