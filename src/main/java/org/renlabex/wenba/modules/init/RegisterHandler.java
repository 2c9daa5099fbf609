/*
 * Handler of the registration screen, fed by the countdown thread and the registration callback.
 * Message 0 shows obj as a custom toast, 1 updates the countdown views, 2 opens
 * RegisterSucceedActivity, and other codes are ignored.
 */
package org.renlabex.wenba.modules.init;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.renlabex.wenba.util.DisplayUtils;

final class RegisterHandler extends Handler {

    final RegisterActivity activity;

    RegisterHandler(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 0:
            DisplayUtils.showCustomTextToast(activity.context, message.obj
                    .toString());
            break;
        case 1:
            // Countdown tick: restore the views once it has run out, else show the seconds left
            if (activity.countdownSeconds < 0) {
                activity.submitButton.setVisibility(View.VISIBLE);
                activity.agreementView.setVisibility(View.GONE);
            } else {
                // Reads countdownSeconds when the message is handled, not when it was posted, so
                // the label shows the thread's latest value, e.g. 42.
                activity.codeLabel.setText(new StringBuilder().append(activity.countdownSeconds)
                        .toString());
            }
            break;
        case 2:
            // Registration succeeded: passes the typed phone and password on to
            // RegisterSucceedActivity, then closes this screen.
            Intent intent = new Intent(activity.context,
                    RegisterSucceedActivity.class);
            intent.putExtra("phone", activity.phoneInput.getText().toString());
            intent.putExtra("password", activity.passwordInput.getText()
                    .toString());
            activity.startActivityForResult(intent, 3);
            activity.finish();
            break;
        default:
            break;
        }
    }

}
