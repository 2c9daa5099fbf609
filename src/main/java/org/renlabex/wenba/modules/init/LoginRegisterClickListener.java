/*
 * Opens RegisterActivity with request code 1, so the login activity gets its result; CLEAR_TOP
 * closes activities above an existing RegisterActivity instead of stacking another.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class LoginRegisterClickListener extends SafeClickListener {

    final LoginActivity activity;

    LoginRegisterClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        Intent intent = new Intent(activity.context, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 1);
    }

}
