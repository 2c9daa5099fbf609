/*
 * Handler callback that turns message codes into UI work. Code 0 toasts message.obj, 1 refreshes
 * the detail adapter, 2 ends the pull refresh and 3 shows the buffering dialog. Code 4 queues code
 * 3, then opens the player dialog for the detail carried in message.obj. Other codes are ignored.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class TextBookRadioDetailHandler implements Handler.Callback {

	final TextBookRadioDetailActivity activity;

	TextBookRadioDetailHandler(TextBookRadioDetailActivity textBookRadioDetailActivity) {
		activity = textBookRadioDetailActivity;
	}

	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case 0: // '\0'
			ToastHelper.getHandlerToastUI(activity.context, message.obj
					.toString());
			break;

		case 1: // '\001'
			activity.detailAdapter.notifyDataSetChanged();
			break;

		case 2: // '\002'
			activity.detailList.onRefreshComplete();
			break;

		case 3: // '\003'
			// The new dialog is stored on the activity so that onPrepared or a key cancel can
			// dismiss it and null the field.
			activity.loadingDialog = new MessageDialog(activity.context,
					R.style.ShadowCustomDialog);
			activity.loadingDialog.setMessage("正在缓冲中...");
			activity.loadingDialog
					.setOnKeyCancelListener(new DialogCancelListener(this));
			activity.loadingDialog.show();
			break;

		case 4: // '\004'
			// show the buffering dialog, then start playback of the loaded detail
			activity.handler.sendEmptyMessage(3);
			TextBookRadioDetail textbookradiodetail = (TextBookRadioDetail) message.obj;
			TextBookRadioDetailActivity.showPlayerDialog(activity, textbookradiodetail);
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}
}
