/*
 * Key-cancel callback for the loading dialog, reached through the activity held by a
 * RadioHandlerCallback.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.ui;

import org.renlabex.wenba.modules.base.dialog.OnKeyCancelListener;

final class LoadingCancelListener implements OnKeyCancelListener {
	final RadioHandlerCallback callback;

	LoadingCancelListener(RadioHandlerCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onKeyCancelListener() {
		if (callback.activity.loadingDialog != null) {
			callback.activity.loadingDialog.dismiss();
			// Nulling the field lets later null checks, such as the one in
			// PlayerStateListener.onPrepared, skip a second dismiss.
			callback.activity.loadingDialog = null;
		}
	}
}
