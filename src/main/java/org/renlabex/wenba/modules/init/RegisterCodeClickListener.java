/*
 * When RegisterActivity.checkPhoneNumber passes, resets the shared countdown to 60 seconds, hides
 * the submit button, shows the agreement view and starts a RegisterCountdownThread; otherwise
 * nothing changes.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class RegisterCodeClickListener extends SafeClickListener {

    final RegisterActivity activity;

    RegisterCodeClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (RegisterActivity.checkPhoneNumber(activity)) {
            activity.countdownSeconds = 60;
            activity.submitButton.setVisibility(View.GONE);
            activity.agreementView.setVisibility(View.VISIBLE);
            new RegisterCountdownThread(this).start();
        }
    }

}
