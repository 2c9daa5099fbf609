/*
 * Posts id, cardCommentId and commentType to the card comment deletion URL with method code 2. It
 * uses EmptyResponse, so no data is read from the reply.
 */
package org.renlabex.wenba.protocol.card;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 删除评论的接口
 * 
 */
public final class CommentActionRequest extends ApiRequest {

	private String id;
	private String cardCommentId;
	private String commentType;

	public CommentActionRequest(String _id, String cardCommentId,
			String commentType) {
		id = _id;
		this.cardCommentId = cardCommentId;
		this.commentType = commentType;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.delReadCardCommentUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("id", id));
		postMap.add(new BasicNameValuePair("cardCommentId", cardCommentId));
		// The commentType value goes out under the key commtentType, which differs from the field
		// name; keep the key as written, because the key is the form field name the server
		// receives.
		postMap.add(new BasicNameValuePair("commtentType", commentType));
		return postMap;
	}
}
