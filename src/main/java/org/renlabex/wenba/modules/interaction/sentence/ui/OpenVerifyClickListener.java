/*
 * Opens a new VerifyDialog on each tap of the make-sentence button, with submit and cancel buttons
 * and the sentence shown as its message. The dialog is stored in activity.verifyDialog, where
 * SubmitClickListener reads the input.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.view.View;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.interaction.sentence.dialog.VerifyDialog;

final class OpenVerifyClickListener implements android.view.View.OnClickListener {

	final SentenceDetailActivity activity;

	OpenVerifyClickListener(SentenceDetailActivity sentencedetailactivity) {
		super();
		activity = sentencedetailactivity;
	}

	@Override
	public final void onClick(View view) {
		// -1 keeps each button's layout background. The texts are applied by the dialog's handler
		// after this method returns.
		activity.verifyDialog = (new VerifyDialog(activity.context,
				R.style.zxhl_style_dialog))
				.setOkButton("提交", -1, new SubmitClickListener(activity))
				.setCancelButton("取消", -1,
						new CancelClickListener(activity));
		activity.verifyDialog
				.setMessage(activity.sentenceInfo.getSentenceContent());
		activity.verifyDialog.getWindow().setWindowAnimations(
				R.style.ActionSheetDialogAnimation);
		activity.verifyDialog.show();
	}
}
