/*
 * Back button of the password change screen: it finishes the activity without sending anything and
 * returns to the previous screen.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class ModifyPasswordBackClickListener extends SafeClickListener {

    final ModifyPasswordActivity activity;

    ModifyPasswordBackClickListener(final ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }

}
