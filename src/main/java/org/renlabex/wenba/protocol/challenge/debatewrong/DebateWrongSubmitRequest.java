/*
 * Posts a user's answer to a debate-wrong item, made of user id, item id, score and a yesWrong
 * value, all as strings, and expects no typed reply body. The stored values become form pairs only
 * when getPostParams is called.
 */
package org.renlabex.wenba.protocol.challenge.debatewrong;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class DebateWrongSubmitRequest extends ApiRequest {

	private String userId;
	private String debateWrongId;
	private String userScore;
	private String yesWrong;

	public DebateWrongSubmitRequest(String userId, String debateWrongId,
			String userScore, String yesWrong) {
		this.userId = userId;
		this.debateWrongId = debateWrongId;
		this.userScore = userScore;
		this.yesWrong = yesWrong;

		// 2 = POST
		setMethod(2);
		setAbsoluteURI(ApiUrls.addDebateWrongDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The user key is the lowercase "userid", as in the breakthrough and pk submits, while the
		// other keys keep camel case.
		params.add(new BasicNameValuePair("userid", this.userId));
		params.add(new BasicNameValuePair("userScore", this.userScore));
		params.add(new BasicNameValuePair("debateWrongId", this.debateWrongId));
		params.add(new BasicNameValuePair("yesWrong", this.yesWrong));
		return params;
	}
}
