/*
 * Button on the registration success screen that hands the whole job to the activity's
 * loginAfterRegister; the click itself holds no state.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class RegisterSucceedClickListener extends SafeClickListener {
    final RegisterSucceedActivity activity;

    RegisterSucceedClickListener(final RegisterSucceedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.loginAfterRegister();
    }

}
