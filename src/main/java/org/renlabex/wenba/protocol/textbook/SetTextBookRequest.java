/*
 * Sends id and textbookId as name-value pairs from getPostParams to
 * ApiUrls.delTextbookUserReciteInfoUrl and parses the reply with EmptyResponse.
 */
package org.renlabex.wenba.protocol.textbook;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

final public class SetTextBookRequest extends ApiRequest {
	
	/**
	 * Kept so getPostParams can build the pair list later; the constructor stores both values
	 * without checks.
	 */
	private String id;
	private String textbookId;
	
	public SetTextBookRequest(String id, String textbookId) {
		super();
		this.id = id;
		this.textbookId = textbookId;
		setMethod(2);
		setAbsoluteURI(ApiUrls.delTextbookUserReciteInfoUrl);
	}

	@Override
	final public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	final public List<NameValuePair> getPostParams() {
		// Each call builds a new list, always in the order id then textbookId, and these names are
		// what the server receives.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id",id));
		params.add(new BasicNameValuePair("textbookId",textbookId));
		return params;
	}

}
