/*
 * Posts new comment text for a piazza entry to ApiUrls.addPiazzainfoCommentUrl and parses the
 * reply as a single PiazzaInfoComment. The constructor keeps the id and the text, and
 * getPostParams turns them into the form fields piazzaId and content.
 */
package org.renlabex.wenba.protocol.piazza;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class PiazzaCommentAddRequest extends ApiRequest {

	private String piazzaId;
	private String content;

	public PiazzaCommentAddRequest(String piazzaId, String content) {
		this.piazzaId = piazzaId;
		this.content = content;
		setMethod(2);
		setAbsoluteURI(ApiUrls.addPiazzainfoCommentUrl);
	}

	@Override
	public Response createResponse() {
		// The reply is read as one PiazzaInfoComment object, not as a list.
		return new ObjectResponse<PiazzaInfoComment>(PiazzaInfoComment.class);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Both pairs are added even when the values are null or empty, since nothing is checked
		// here.
		params.add(new BasicNameValuePair("piazzaId", piazzaId));
		params.add(new BasicNameValuePair("content", content));
		return params;
	}
}
