/*
 * When the buffering dialog is cancelled by key, dismisses it and clears the activity's reference,
 * so a later onPrepared finds null and skips its own dismiss.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import org.renlabex.wenba.modules.base.dialog.OnKeyCancelListener;

final class DialogCancelListener implements OnKeyCancelListener {

	final TextBookRadioDetailHandler handler;

	DialogCancelListener(TextBookRadioDetailHandler textBookRadioDetailHandler) {
		handler = textBookRadioDetailHandler;
	}

	public final void onKeyCancelListener() {
		if (handler.activity.loadingDialog != null) {
			handler.activity.loadingDialog.dismiss();
			handler.activity.loadingDialog = null;
		}
	}
}
