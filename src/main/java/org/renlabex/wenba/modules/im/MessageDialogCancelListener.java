/*
 * Dialog button listener tied to MessageActivity. Its onClick ignores both the dialog and the
 * button index and performs no action.
 */
package org.renlabex.wenba.modules.im;

import android.content.DialogInterface;

final class MessageDialogCancelListener implements DialogInterface.OnClickListener {

	final MessageActivity activity;

	MessageDialogCancelListener(final MessageActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
	}
}
