/*
 * Posts a single piazzaInfoId to ApiUrls.delMinePiazzainfoUrl and parses the reply as an
 * EmptyResponse. The constructor stores the id, and getPostParams sends it as the form body.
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

public final class PiazzaInfoActionRequest extends ApiRequest {

	private String piazzaInfoId;

	public PiazzaInfoActionRequest(String piazzaInfoId) {
		this.piazzaInfoId = piazzaInfoId;
		setMethod(2);
		setAbsoluteURI(ApiUrls.delMinePiazzainfoUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// A new one-pair list is built on each call from the stored id.
		params.add(new BasicNameValuePair("piazzaInfoId", piazzaInfoId));
		return params;
	}
}
