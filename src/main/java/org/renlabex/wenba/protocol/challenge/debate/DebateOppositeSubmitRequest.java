/*
 * Posts a user's side choice in a debate, sending user id, debate id and squareOpposite as form
 * pairs, and expects no typed reply body. Unlike the other debate submit, it sets the auto-request
 * flag, as UnlockExtracurricularRequest does.
 */
package org.renlabex.wenba.protocol.challenge.debate;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class DebateOppositeSubmitRequest extends ApiRequest {

	private String userId;
	private String debateId;
	private String squareOpposite;

	public DebateOppositeSubmitRequest(String userId, String debateId, String squareOpposite) {
		this.userId = userId;
		this.debateId = debateId;
		this.squareOpposite = squareOpposite;
		
		// 2 = POST
		setMethod(2);
		setAutoRequest(true);
		setAbsoluteURI(ApiUrls.addUserDebateSupporterUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Three pairs are sent in the order userId, debateId, squareOpposite, and a new list is
		// built on each call.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userId", this.userId));
		params.add(new BasicNameValuePair("debateId", this.debateId));
		params.add(new BasicNameValuePair("squareOpposite", this.squareOpposite));
		return params;
	}
}
