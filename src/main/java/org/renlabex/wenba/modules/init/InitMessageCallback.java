/*
 * Handler callback for InitActivity. Message code 0 shows a notice dialog with msg.obj as its
 * text, and the dialog's OK button runs InitAlertOkListener.
 */
package org.renlabex.wenba.modules.init;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;

final class InitMessageCallback implements Handler.Callback {
	final InitActivity activity;

	InitMessageCallback(InitActivity activity) { this.activity = activity; }

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			CustomAlertDialog2.getCustomAlertDialog(
					activity.context, R.style.CustomDialogTheme)
					.setTitle(-1, "温馨提示")
					.setMessage((String) msg.obj)
					.setOkButton("确定", -1, new InitAlertOkListener(this))
					.show();
			break;
		}

		// Returning false lets the Handler's own handleMessage run after this callback for every
		// message.
		return false;
	}
}
