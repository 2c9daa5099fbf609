package org.renlabex.wenba.modules.init;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class RegisterSubmitClickListener extends SafeClickListener {

    final RegisterActivity activity;

    RegisterSubmitClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (RegisterActivity.access$2200(activity)) {
            RegisterActivity.access$2300(activity);
        }
    }

}
