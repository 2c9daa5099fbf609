/*
 * Goes from registration back to LoginActivity; with CLEAR_TOP, an existing LoginActivity in the
 * task is brought forward and the activities above it are closed.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class RegisterLoginClickListener extends SafeClickListener {

    final RegisterActivity activity;

    RegisterLoginClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        Intent intent = new Intent(activity.context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

}
