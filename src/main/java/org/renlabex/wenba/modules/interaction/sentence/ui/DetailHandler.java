/*
 * Runs UI actions that the listeners request by message code. 0 toasts message.obj as text, 1
 * refreshes the comment adapter, 2 ends the pull-to-refresh, and 3 builds and shows the reward
 * dialog after a comment is posted.
 */
package org.renlabex.wenba.modules.interaction.sentence.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.R;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.dialog.AddMemberVerifyDialog;

final class DetailHandler extends Handler {
	
	final SentenceDetailActivity activity;

	DetailHandler(SentenceDetailActivity sentencedetailactivity) {
		// Handler() binds to the looper of the thread that creates it; the activity creates this
		// handler in a field initializer.
		super();
		activity = sentencedetailactivity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			// obj must be non-null, since toString() is called on it.
			ToastHelper.getHandlerToastUI(activity.context, message.obj
					.toString());
			break;
		case 1:
			activity.commentAdapter.notifyDataSetChanged();
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		case 3:
			activity.resultDialog = (new AddMemberVerifyDialog(activity.context,
					R.style.zxhl_style_dialog)).setCancelButton("", -1,
					new EmptyDetailClickListener(this));
			activity.resultDialog.setMessage("恭喜你，获得30分！");
			activity.resultDialog.setTopBarBackgroundColor(R.drawable.tips4);
			activity.resultDialog.getWindow().setWindowAnimations(
					R.style.dialogWindowAnim);
			activity.resultDialog.show();

			break;
		}

	}
}
