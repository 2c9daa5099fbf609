/*
 * Sends a new comment for the post whose index is in replySendButton's tag. ShowReplyBoxRunnable
 * or ReplyBoxKeyboardRunnable sets that tag, and it must hold an Integer before send is pressed.
 */
package org.renlabex.wenba.modules.piazza.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.piazza.PiazzaCommentAddRequest;
import org.renlabex.wenba.util.DisplayUtils;
import org.renlabex.wenba.util.StringUtil;

final class ReplySendRunnable implements Runnable {
	final ReplySendClickListener listener;

	ReplySendRunnable(ReplySendClickListener replysendclicklistener) {
		listener = replysendclicklistener;
	}

	public void run() {
		int position = ((Integer) listener.adapter.replySendButton.getTag()).intValue();
		// The text is read before the input is cleared below. The box closes and the keyboard and
		// expression panel hide on every send, even when validation then rejects the text.
		String content = listener.adapter.replyEditText.getText().toString();
		EditText E = (EditText) listener.adapter.replyBox.findViewById(R.id.piazza_reply_content);
		DisplayUtils.hideSoftKeyboard(listener.adapter.context, E);
		listener.adapter.faceLayout.hideFaceView();
		E.setText("");
		listener.adapter.replyBox.setVisibility(View.GONE);
		listener.adapter.notifyDataSetChanged();
		// Empty text shows "请输入评论内容" (enter a comment). Text flagged by StringUtil.isStringSpacing
		// shows "输入内容不能全为空格" (not only spaces). Neither case sends a request.
		if (TextUtils.isEmpty(content)) {
			ToastHelper.getHandlerToastUI(listener.adapter.context, "请输入评论内容");
			return;
		}
		if (StringUtil.isStringSpacing(content)) {
			ToastHelper.getHandlerToastUI(listener.adapter.context, "输入内容不能全为空格");
			return;
		} else {
			// The request carries the post's id and the raw text; PiazzaCommentCallback receives
			// the adapter and index to handle the answer.
			PiazzaInfo pinfo = listener.adapter.piazzaList.get(position);
			RequestManager.getInstance().asynGetResponse(
					new PiazzaCommentAddRequest(pinfo.getId(), content),
					new PiazzaCommentCallback(listener.adapter, position));
			return;
		}
	}
}
