/*
 * Posts the outcome of one pk round against a robot: user and robot ids, pk id, user time, both
 * scores and content, all as strings, with no typed reply body expected. The constructor stores
 * the seven values and sets the method and URL. getPostParams sends them as form pairs.
 */
package org.renlabex.wenba.protocol.challenge.pk;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class PkSubmitRequest extends ApiRequest {

	private String userId;
	private String robotId;
	private String pkId;
	private String userTime;
	private String userScore;
	private String robotScore;
	private String userContent;

	/**
	 * All seven arguments are strings, so callers must format numbers such as the time and scores
	 * themselves before passing them.
	 */
	public PkSubmitRequest(String userId, String robotId, String pkId,
			String userTime, String userScore, String robotScore,
			String userContent) {
		this.userId = userId;
		this.robotId = robotId;
		this.pkId = pkId;
		this.userTime = userTime;
		this.userScore = userScore;
		this.robotScore = robotScore;
		this.userContent = userContent;
		
		// 2 = POST
		setMethod(2);
		setAbsoluteURI(ApiUrls.addPkInfoUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Keys follow the constructor order, and the user key is the lowercase "userid".
		params.add(new BasicNameValuePair("userid", this.userId));
		params.add(new BasicNameValuePair("robotId", this.robotId));
		params.add(new BasicNameValuePair("pkId", this.pkId));
		params.add(new BasicNameValuePair("userTime", this.userTime));
		params.add(new BasicNameValuePair("userScore", this.userScore));
		params.add(new BasicNameValuePair("robotScore", this.robotScore));
		params.add(new BasicNameValuePair("userContent", this.userContent));
		return params;
	}
}
