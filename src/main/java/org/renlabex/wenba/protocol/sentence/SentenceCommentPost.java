/*
 * Posts a comment on a sentence message as three form fields and parses the reply as a single
 * SentenceComment object. The constructor stores the values, and they are read only when
 * getPostParams builds the body.
 */
package org.renlabex.wenba.protocol.sentence;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.SentenceComment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class SentenceCommentPost extends ApiRequest {
	
	private String commentId;
	private String sentenceMsgId;
	private String content;
	
	/**
	 * commentId, sentenceMsgId and content are sent as given; nothing here checks them for null or
	 * empty.
	 */
	public SentenceCommentPost(String commentId,String sentenceMsgId,String content) {
		this.commentId = commentId;
		this.sentenceMsgId = sentenceMsgId;
		this.content = content;
		
		setMethod(2);
		setAbsoluteURI(ApiUrls.addSentenceMsgCommentUrl);
	}
	
	@Override
	public Response createResponse() {
		return new ObjectResponse<SentenceComment>(SentenceComment.class);
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		// commentId is sent under the key "id", not "commentId".
		list.add(new BasicNameValuePair("id",commentId));
		list.add(new BasicNameValuePair("sentenceMsgId",sentenceMsgId));
		list.add(new BasicNameValuePair("content",content));
		return list;
	}
	
}
