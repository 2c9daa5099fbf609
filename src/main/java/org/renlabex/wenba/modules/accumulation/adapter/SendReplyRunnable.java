/*
 * Sends the typed reply for the card whose index sendButton carries. The bar, keyboard and face
 * panel are closed and the list refreshed before validation, so an empty or all-space reply is
 * also discarded, with only a toast.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.comment.SendCommentRequest;
import org.renlabex.wenba.util.DisplayUtils;
import org.renlabex.wenba.util.StringUtil;

final class SendReplyRunnable implements Runnable {
    final ReplyClickListener listener;

    SendReplyRunnable(ReplyClickListener mListener) {
        this.listener = mListener;
    }

    @Override
    public void run() {
        // sendButton must already hold an Integer tag from ScrollToReplyRunnable; the cast fails
        // if the tag is null.
        int itemPos = (int) listener.adapter.sendButton.getTag();
        // Read before the field is cleared below, which would otherwise lose the text.
        String replyContent = listener.adapter.replyEditText.getText().toString();
        EditText editText = (EditText) listener.adapter.replyBar.findViewById(R.id.et_reply);
        DisplayUtils.hideSoftKeyboard(listener.adapter.context, editText);
        listener.adapter.faceLayout.hideFaceView();
        editText.setText("");
        listener.adapter.replyBar.setVisibility(View.GONE);
        listener.adapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(replyContent))
            ToastHelper.getHandlerToastUI(listener.adapter.context, "请输入评论内容");
        else if (StringUtil.isStringSpacing(replyContent))
            ToastHelper.getHandlerToastUI(listener.adapter.context, "输入内容不能全为空格");
        else {
            ReadCardInfo info = listener.adapter.readCards.get(itemPos);
            // The request pairs the signed-in user's id with the card's id; the callback receives
            // the adapter and the card index.
            RequestManager.getInstance().asynGetResponse(new SendCommentRequest(listener.adapter.app.user.getId(), info.getId(), replyContent), new CommentResponseCallback(listener.adapter, itemPos));

        }


    }

}
