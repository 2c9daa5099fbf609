/*
 * Message codes for the detail screen: what 0 toasts msg.obj, which must be non-null; what 1
 * copies contentEdit's text into mineContentView, swaps back from the input layout and scrolls
 * down; what 2 opens the share-group dialog from activity.groups.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class WritInfoDetailHandler implements Handler.Callback {

	final WritInfoDetailActivity activity;
	
	WritInfoDetailHandler(WritInfoDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			activity.mineLayout.setVisibility(View.VISIBLE);
			activity.mineContentView.setText(activity.contentEdit.getText().toString());
			activity.resultLayout.setVisibility(View.GONE);
			activity.scrollView.setVisibility(View.VISIBLE);
			activity.originalView.setVisibility(View.GONE);
			activity.submitView.setVisibility(View.GONE);
			activity.mineView.setVisibility(View.VISIBLE);
			// The scroll is posted, so it runs after this message has been handled rather than
			// inside it.
			activity.handler.post(new ScrollToBottomRunnable2(this));
			break;
		case 2:
			WritInfoDetailActivity.showShareGroupDialog(activity, activity.groups);
			break;
		}
		return false;
	}

}
