package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class LoginForgetClickListener extends SafeClickListener {

    final LoginActivity activity;

    LoginForgetClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.startActivity(new Intent(activity.context, FindPasswordActivity.class));
    }

}
