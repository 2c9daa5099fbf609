/*
 * After a successful reply to a join-related message, updates local storage and reloads messages.
 * Only action "1" writes anything: the message becomes type -1 with a joined text, and the user's
 * system messages for that group are deleted. The group's chat summary also gets a new text and
 * timestamp. Message 6 is sent for every action.
 */
package org.renlabex.wenba.modules.group.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.database.GroupMessageDatabase;
import org.renlabex.wenba.entitys.Message;

final class JoinMessageResponseListener implements ResponseListener {
    final MineGroupActivity activity;
    private final String action;
    private final Message message;
    JoinMessageResponseListener(MineGroupActivity activity, String action, Message message) {
        this.activity = activity;
        this.action = action;
        this.message = message;
    }


    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        if ("1".equals(action)) {
            message.setContent("已经加入小组，开始对话吧！");
            // Saved before the type is overwritten, because the summary text below depends on the
            // original type.
            int msgType = message.getMsgType();
            message.setMsgType(-1);
            GroupMessageDatabase.getInstance(activity.context).updateMessage(message);
            GroupMessageDatabase.getInstance(activity.context).deleteSysMsg(message.getGroupId(),
                    activity.application.user.getId());
            // The pattern gives an eight-digit year, month and day, a space, then a 24-hour time
            // with seconds.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            String date = formatter.format(new Date(System.currentTimeMillis()));
            // Original type 10 puts the message's user nickname into the summary; any other type
            // uses the same text as the message content.
            String content = msgType == 10 ? "已经同意"
                    + message.getUserNickName() + "加入小组,开始对话吧！" : "已经加入小组，开始对话吧！";
            ChatGroupDatabase.getInstance(activity.context).updateMessage(message.getGroupId(),
                    activity.application.user.getId(), content, date);
        }
        activity.handler.sendEmptyMessage(6);
    }
}
