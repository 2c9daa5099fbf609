/*
 * Back button of the registration screen; finishes the activity with no result set and nothing
 * sent.
 */
package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class RegisterBackClickListener extends SafeClickListener {

    final RegisterActivity activity;

    RegisterBackClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }

}
