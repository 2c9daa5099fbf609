/*
 * Records the Message returned for a sent chat message. The message is tagged with chatObject.id
 * as sender id, marking 1 and the current user's id, then saved to the friend or group message
 * database according to bisType. Next the conversation summary chatObject is refreshed and stored
 * in the matching conversation store. Last, the message goes to messageAdapter and empty message 3
 * is sent to the handler.
 */
package org.renlabex.wenba.modules.im;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.database.FriendMessageDatabase;
import org.renlabex.wenba.database.ChatGroupDatabase;
import org.renlabex.wenba.database.GroupMessageDatabase;
import org.renlabex.wenba.database.ChatFriendHelper;
import org.renlabex.wenba.entitys.Message;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class SendMessageResponseHandler implements ResponseListener {

	final ChatActivity activity;

	SendMessageResponseHandler(final ChatActivity activity) {

		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {

		ObjectResponse mResponse = (ObjectResponse) response;
		Message message = (Message) mResponse.result;
		message.setSendUserId(activity.chatObject.id);
		message.setMarking(1);
		message.setUserId(activity.application.user.getId());
		// bisType 1 selects the friend stores here and again when the summary is saved below; any
		// other value uses the group stores.
		if (activity.bisType == 1) {
			FriendMessageDatabase.getInstance(activity.context).insert(message);
		} else {
			GroupMessageDatabase.getInstance(activity.context).insert(message);
		}
		// Sets the preview text: content type 1 copies the content, 2 uses [图片] and 4 uses [语音].
		// Any other type leaves the previous newMessage in place.
		if (message.getContentType() == 1) {
			activity.chatObject.newMessage = message.getContent();
		} else if (message.getContentType() == 2) {
			activity.chatObject.newMessage = "[图片]";
		} else if (message.getContentType() == 4) {
			activity.chatObject.newMessage = "[语音]";
		}
		// For group chats the summary also takes its name, picture and textbook codes from the
		// message, and its leader id from the activity's group.
		if (activity.bisType != 1) {
			activity.chatObject.name = message.getGroupName();
			activity.chatObject.photo = message.getGroupPicUrl();
			activity.chatObject.leaderId = activity.group.getLeaderId();
			activity.chatObject.textbookTypeCode = message.getTextbookTypeCode();
			activity.chatObject.textbookGradeCode = message.getTextbookGradeCode();
			activity.chatObject.textbookSemesterCode = message.getTextbookSemesterCode();
		}
		activity.chatObject.sendDate = message.getSendDate();
		// Each sent message resets the summary's unread count to 0.
		activity.chatObject.unReadCount = 0;
		activity.chatObject.userId = activity.application.user.getId();
		activity.chatObject.isAuth = message.getIsIssueGroup();
		if (activity.bisType == 1) {
			ChatFriendHelper.getInstance(activity.context).insertObject(activity.chatObject);
		} else {
			ChatGroupDatabase.getInstance(activity.context).insertObject(activity.chatObject);
		}
		// The adapter receives the message before message 3 is sent, so the handler's work already
		// sees the new entry.
		activity.messageAdapter.setData(message);
		activity.handler.sendEmptyMessage(3);
	}
}
