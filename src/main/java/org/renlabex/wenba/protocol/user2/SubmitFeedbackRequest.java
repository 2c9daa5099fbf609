/*
 * Sends a feedback id and its content as name-value pairs from getPostParams to
 * ApiUrls.addFeedBackUrl and parses the reply with EmptyResponse.
 */
package org.renlabex.wenba.protocol.user2;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

final public class SubmitFeedbackRequest extends ApiRequest {
	
	/**
	 * Sent under the pair name id, not feedbackId, so renaming this field does not change what the
	 * server receives.
	 */
	private String feedbackId;
	private String content;

	public SubmitFeedbackRequest(String feedbackId, String content) {
		super();
		this.feedbackId = feedbackId;
		this.content = content;
		setMethod(2);
		setAbsoluteURI(ApiUrls.addFeedBackUrl);
	}

	@Override
	final public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	final public List<NameValuePair> getPostParams() {
		// Each call builds a new list with id first and then content, each holding its value as
		// given.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("id",feedbackId));
		params.add(new BasicNameValuePair("content",content));
		return params;
	}

}
