/*
 * Submits writing content for a writing record on behalf of a user. The constructor stores the
 * three values and sets method code 2 with a fixed URI. getPostParams sends the values as form
 * pairs, and the reply is an EmptyResponse.
 */
package org.renlabex.wenba.protocol.exchange.writinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * <p><b>提交习作请求</b>
 * 
 *
 */
public final class WritInfoSubmitRequest extends ApiRequest {

	private String userId;
	private String writInfoId;
	private String content;
	
	/**
	 * <p>构造函数
	 * 
	 * @param userId
	 * 			用户id
	 * @param writInfoId
	 * 			 习作id
	 * @param content
	 * 			 习作内容
	 */
	public WritInfoSubmitRequest(String userId, String writInfoId,
			String content) {
		super();
		this.userId = userId;
		this.writInfoId = writInfoId;
		this.content = content;
		
		setMethod(2);
		setAbsoluteURI(ApiUrls.addWritinfoDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The pairs are rebuilt on each call in this order. The user key is lowercase userid, the
		// same key the reading answer submit request uses.
		params.add(new BasicNameValuePair("userid", userId));
		params.add(new BasicNameValuePair("writInfoId", writInfoId));
		params.add(new BasicNameValuePair("content", content));
		return params;
	}

}
