/*
 * Handles a message-sync reply. Every batch is first stored through saveMessages. Then, depending
 * on app.isChatting, the user is either notified or handed the messages for the open chat. Both
 * unread-count listeners on the app are called last, whichever branch ran.
 */
package org.renlabex.wenba.service;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.R;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.protocol.response.ListResponse;

final class MessagesResponseListener implements ResponseListener {
    final AlarmManagerBroadcastReceiver broadcastReceiver;

    MessagesResponseListener(AlarmManagerBroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        // The raw list is cast to Message item by item. saveMessages reads app.user.id, so
        // app.user must be non-null when a reply arrives.
        List messages = ((ListResponse) response).items;
        AlarmManagerBroadcastReceiver.saveMessages(this.broadcastReceiver, messages, this.broadcastReceiver.app.user.id);
        String notificationText = null;
        if (!this.broadcastReceiver.app.isChatting) {
            // notify about the first message that deserves a notification
            boolean hasNotice = false;
            for (Object item : messages) {
                Message message = (Message) item;
                int msgType = message.getMsgType();
                // Only the first notifiable message counts. Type 7 shows its own content, 14 the
                // system notice text, and 1 or 8 the generic text. Example: types [2, 7, 1] pick
                // type 7's content; a batch of only type 2 posts nothing.
                if (msgType == 1 || msgType == 7 || msgType == 8 || msgType == 14) {
                    if (msgType == 7) {
                        notificationText = message.getContent();
                    } else if (msgType == 14) {
                        notificationText = "系统消息";
                    } else {
                        notificationText = "有新消息";
                    }
                    hasNotice = true;
                    break;
                }
            }
            if (hasNotice) {
                // msgNum receives the whole batch size, not the count of notifiable messages.
                this.broadcastReceiver.showNotification(R.drawable.ic_launcher, this.broadcastReceiver.context.getResources().getString(R.string.app_name), "文霸",
                        notificationText, messages.size());
            }
        } else {
            // forward the messages of the open chat to the chat screen
            List<Message> newMessages;
            // Chat type 1 filters by the friend id; any other value filters by the group id.
            // Messages for other chats are not forwarded, though they were already stored above.
            if (this.broadcastReceiver.app.currentChatType == 1) {
                newMessages = AlarmManagerBroadcastReceiver.filterMessagesBySender(this.broadcastReceiver.app.currentFriendId, messages);
            } else {
                newMessages = AlarmManagerBroadcastReceiver.filterMessagesByGroup(this.broadcastReceiver.app.currentGroupId, messages);
            }
            if (newMessages != null && newMessages.size() > 0 && this.broadcastReceiver.app.newMessageListener != null) {
                this.broadcastReceiver.app.newMessageListener.noticeNewMessage(newMessages);
            }
        }
        if (this.broadcastReceiver.app.mainUnReadCountListener != null) {
            this.broadcastReceiver.app.mainUnReadCountListener.noticeUnReadCount();
        }
        if (this.broadcastReceiver.app.unReadCountListener != null) {
            this.broadcastReceiver.app.unReadCountListener.noticeUnReadCount();
        }
    }
}
