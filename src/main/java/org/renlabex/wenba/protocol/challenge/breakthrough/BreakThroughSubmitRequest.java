/*
 * Posts a user's breakthrough result, made of user id, breakthrough id, score and content, all as
 * strings, and reads the reply with EmptyResponse, so no typed body comes back. The constructor
 * only stores the values and sets the method and URL. getPostParams turns them into form pairs
 * when it is called.
 */
package org.renlabex.wenba.protocol.challenge.breakthrough;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class BreakThroughSubmitRequest extends ApiRequest {

	private String userId;
	private String breakThroughId;
	private String userScore;
	private String userContent;

	public BreakThroughSubmitRequest(String userId, String breakThroughId,
			String userScore, String userContent) {
		this.userId = userId;
		this.breakThroughId = breakThroughId;
		this.userScore = userScore;
		this.userContent = userContent;

		// 2 = POST
		setMethod(2);
		setAbsoluteURI(ApiUrls.addBreakthroughDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The user key is spelled "userid" in lowercase here, so the form name differs from the
		// field name. Pairs are sent in this order.
		params.add(new BasicNameValuePair("userid", this.userId));
		params.add(new BasicNameValuePair("userScore", this.userScore));
		params.add(new BasicNameValuePair("breakThroughId", this.breakThroughId));
		params.add(new BasicNameValuePair("userContent", this.userContent));
		return params;
	}
}
