/*
 * Sends a like for one sentence group. The constructor stores the id, sets method code 2, enables
 * auto request and sets the URL; getPostParams sends the id as the single sentenceGroupId pair,
 * and createResponse returns an EmptyResponse.
 */
package org.renlabex.wenba.protocol.sentence2;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 点赞
 * 
 */
public final class SentenceGroupPostRequest extends ApiRequest {
	/**
	 * The id is held as a field so that getPostParams can send it in the post body rather than in
	 * the URL.
	 */
	private String sentenceGroupId;

	public SentenceGroupPostRequest(String sentenceGroupId) {
		this.sentenceGroupId = sentenceGroupId;
		setMethod(2);
		// This is the only request among these that calls setAutoRequest(true).
		setAutoRequest(true);
		setAbsoluteURI(ApiUrls.addAttentionWenbaUrl);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("sentenceGroupId", sentenceGroupId));
		return list;
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

}
