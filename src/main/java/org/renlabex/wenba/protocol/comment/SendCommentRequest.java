package org.renlabex.wenba.protocol.comment;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Comment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 添加普通卡片留言
 * 
 */
public final class SendCommentRequest extends ApiRequest {
	private String id;
	private String readCardMsgId;
	private String content;

	public SendCommentRequest(String id, String readCardMsgId, String content) {
		this.id = id;
		this.readCardMsgId = readCardMsgId;
		this.content = content;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.addReadCardMsgCommentUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<Comment>(Comment.class);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("id", id));
		postMap.add(new BasicNameValuePair("readCardMsgId", readCardMsgId));
		postMap.add(new BasicNameValuePair("content", content));
		return postMap;
	}
}
