/*
 * Builds a POST to the unlock URL that carries a user id, item id and item type as form pairs, and
 * asks for the reply as one ExtracurricularUnlock object. The constructor stores the three strings
 * and sets the method, the auto-request flag and the URL. getPostParams reads those fields later,
 * so the values sent are the ones given at construction.
 */
package org.renlabex.wenba.protocol.challenge;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ExtracurricularUnlock;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class UnlockExtracurricularRequest extends ApiRequest {

	private String userId;
	private String itemId;
	private String itemType;

	public UnlockExtracurricularRequest(String userId, String itemId,
			String itemType) {
		this.userId = userId;
		this.itemId = itemId;
		this.itemType = itemType;
		
		// 2 = POST
		setMethod(2);
		setAutoRequest(true);
		setAbsoluteURI(ApiUrls.addUnlockUrl);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<ExtracurricularUnlock>(
				ExtracurricularUnlock.class);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// A new list is built on each call, in the order userId, itemId, itemType.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userId", this.userId));
		params.add(new BasicNameValuePair("itemId", this.itemId));
		params.add(new BasicNameValuePair("itemType", this.itemType));
		return params;
	}

}
