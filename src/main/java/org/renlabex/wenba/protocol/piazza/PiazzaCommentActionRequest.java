/*
 * Posts a piazza entry id and a comment id to ApiUrls.delPiazzaCommentUrl and parses the reply as
 * an EmptyResponse. The constructor only stores the ids; they leave the object when the framework
 * calls getPostParams for the body.
 */
package org.renlabex.wenba.protocol.piazza;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class PiazzaCommentActionRequest extends ApiRequest {

	private String targetId;
	private String commentId;

	public PiazzaCommentActionRequest(String targetId, String commentId) {
		this.targetId = targetId;
		this.commentId = commentId;
		// Method code 2 is the value passed by every request in these files that supplies
		// getPostParams.
		setMethod(2);
		setAbsoluteURI(ApiUrls.delPiazzaCommentUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	/**
	 * Builds the form body from the ids stored by the constructor, as a new list on each call.
	 */
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The target id is sent under the key "id", while the comment id keeps the key
		// "commentId".
		params.add(new BasicNameValuePair("id", targetId));
		params.add(new BasicNameValuePair("commentId", commentId));
		return params;
	}
}
