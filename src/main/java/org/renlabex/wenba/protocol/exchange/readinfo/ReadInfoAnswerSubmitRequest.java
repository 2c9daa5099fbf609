/*
 * Submits a user's two answers to a reading record's questions, together with the count answered
 * correctly. The constructor stores the values and sets method code 2 and a fixed URI.
 * getPostParams later turns the stored fields into form pairs, and the reply is an EmptyResponse
 * with no body data for callers.
 */
package org.renlabex.wenba.protocol.exchange.readinfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * <p><b>阅读详情问题答案提交请求</b>
 * 
 *
 */
public final class ReadInfoAnswerSubmitRequest extends ApiRequest {

	/**
	 * These fields exist only so getPostParams can read them. They are set once in the constructor
	 * and nothing here changes them afterwards.
	 */
	private String userId;
	private String readInfoId;
	private String answerOne;
	private String answerTwo;
	private String answerNumber;
	
	/**
	 * <p>构造函数
	 * 
	 * @param userId
	 * 			 用户id
	 * @param readInfoId
	 * 			 阅读录id
	 * @param answerOne
	 * 			 问题一的答案
	 * @param answerTwo
	 * 			 问题二的答案
	 * @param answerNumber
	 * 			 回答正确个数
	 */
	public ReadInfoAnswerSubmitRequest(String userId,
			String readInfoId, String answerOne, String answerTwo,
			String answerNumber) {
		super();
		this.userId = userId;
		this.readInfoId = readInfoId;
		this.answerOne = answerOne;
		this.answerTwo = answerTwo;
		this.answerNumber = answerNumber;
		
		setMethod(2);
		setAbsoluteURI(ApiUrls.addReadinfoDetailUrl);
	}
	
	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The form key is lowercase userid, not the field name. Each call builds a new list in
		// this fixed order.
		params.add(new BasicNameValuePair("userid", userId));
		params.add(new BasicNameValuePair("readInfoId", readInfoId));
		params.add(new BasicNameValuePair("answerOne", answerOne));
		params.add(new BasicNameValuePair("answerTwo", answerTwo));
		params.add(new BasicNameValuePair("answerNumber", answerNumber));
		return params;
	}

}
