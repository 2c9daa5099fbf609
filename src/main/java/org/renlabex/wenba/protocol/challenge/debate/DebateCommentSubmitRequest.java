/*
 * Posts one debate comment, made of user id, debate id, comment text and a squareOpposite value,
 * and reads the created comment back as a DebateInfoUserComment. The values are kept from
 * construction and become form pairs only when getPostParams runs.
 */
package org.renlabex.wenba.protocol.challenge.debate;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfoUserComment;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class DebateCommentSubmitRequest extends ApiRequest {

	private String userId;
	private String squareOpposite;
	private String debateContent;
	private String debateId;

	/**
	 * The parameter order is userId, debateId, debateContent, squareOpposite, which differs from
	 * the field order above, so callers must follow this signature.
	 */
	public DebateCommentSubmitRequest(String userId, String debateId,
			String debateContent, String squareOpposite) {
		this.userId = userId;
		this.squareOpposite = squareOpposite;
		this.debateContent = debateContent;
		this.debateId = debateId;

		// 2 = POST
		setMethod(2);
		setAbsoluteURI(ApiUrls.addUserDebateCommentUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<DebateInfoUserComment>(
				DebateInfoUserComment.class);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Form keys match the field names in camel case, including "userId".
		params.add(new BasicNameValuePair("userId", this.userId));
		params.add(new BasicNameValuePair("debateId", this.debateId));
		params.add(new BasicNameValuePair("debateContent", this.debateContent));
		params.add(new BasicNameValuePair("squareOpposite", this.squareOpposite));
		return params;
	}
}
