/*
 * Posts a comment on a memory card message. The constructor stores id, memoryCardMsgId and content
 * and sets method code 2 and the comment URL. getPostParams sends the values as form pairs, and
 * the reply is parsed into an ObjectResponse holding a Comment.
 */
package org.renlabex.wenba.protocol.card;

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
 * 添加评论
 * 
 */
public final class AddCommentRequest extends ApiRequest {
	private String id;
	private String memoryCardMsgId;
	private String content;

	public AddCommentRequest(String id, String memoryCardMsgId, String content) {
		this.id = id;
		this.memoryCardMsgId = memoryCardMsgId;
		this.content = content;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.addMemoryCardMsgCommentUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<Comment>(Comment.class);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Uses the same three pair names as AddCommentReplyRequest; the two requests differ only
		// in their target URL.
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("id", id));
		postMap.add(new BasicNameValuePair("memoryCardMsgId", memoryCardMsgId));
		postMap.add(new BasicNameValuePair("content", content));
		return postMap;
	}
}
