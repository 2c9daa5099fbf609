/*
 * Restarts the verification-code countdown. It sets the counter to 60 seconds, swaps the resend
 * button for the voice button, and starts a CountdownThread that ticks the counter down.
 */
package org.renlabex.wenba.modules.init;

import android.view.View;

import org.renlabex.wenba.modules.base.click.SafeClickListener;

final class FindPasswordResendListener extends SafeClickListener {
	final FindPasswordFillinVerifyCodeActivity activity;

	FindPasswordResendListener(FindPasswordFillinVerifyCodeActivity activity) { this.activity = activity; }

	@Override
	public final void onClick() {
		activity.countdown = 60;
		activity.resendButton.setVisibility(View.GONE);
		activity.voiceButton.setVisibility(View.VISIBLE);
		Thread countdownThread = new CountdownThread(this);
		countdownThread.start();
	}
}
