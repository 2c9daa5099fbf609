/*
 * Shows the knowledge item's description in a scratch-card dialog stretched to the screen width.
 */
package org.renlabex.wenba.modules.recite.textbook.ui;

import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.dialog.ScratchCardDialog;

final class TextBookDescriptionListener implements View.OnClickListener {
	final TextBookIatActivity activity;

	TextBookDescriptionListener(TextBookIatActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		String knowledgeDescription = activity.knowledge.getDescription();
		// A new dialog is built on each tap and stored on the activity, replacing the previous
		// reference.
		activity.messageDialog = new ScratchCardDialog(activity.context,
				R.style.MessageDialogStyle);
		activity.messageDialog.setMessage(knowledgeDescription);
		activity.messageDialog.getWindow().setWindowAnimations(
				R.style.MessageDialogAnim);
		activity.messageDialog.show();
		// The width is set after show() to the full width of the default display, overriding the
		// layout's own width.
		WindowManager wm = activity.getWindowManager();
		Display display = wm.getDefaultDisplay();
		WindowManager.LayoutParams lp = activity.messageDialog.getWindow()
				.getAttributes();
		lp.width = display.getWidth();
		activity.messageDialog.getWindow().setAttributes(lp);
	}
}
