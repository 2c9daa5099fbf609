/*
 * Submits one weekly recitation test result as seven form fields: who took it, what was recited,
 * its type, the score, a comment, and the start and end times. No reply body is expected. Every
 * value, including the score and the times, is a string passed through with no parsing or format
 * check.
 */
package org.renlabex.wenba.protocol.weektest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 提交一条周测信息
 * 
 */
public final class WeekTestSubmit extends ApiRequest {
	
	/** 用户id */
	private String userId;
	/** 背诵内容 */
	private String itemName;
	/** 背诵类型 */
	private String reciteType;
	/** 得分 */
	private String score;
	/** 评语 */
	private String content;
	/** 开始时间 */
	private String beginTime;
	/** 结束时间 */
	private String endTime;
	
	/**
	 * 周测背诵信息
	 * 
	 * @param userId 用户id
	 * @param itemName 背诵内容
	 * @param reciteType 背诵类型
	 * @param score 得分
	 * @param content 评语
	 * @param beginTime 开始时间
	 * @param endTime 结束时间
	 */
	
	public WeekTestSubmit(String userId, String itemName, String reciteType,
			String score, String content, String beginTime, String endTime) {
		super();
		this.userId = userId;
		this.itemName = itemName;
		this.reciteType = reciteType;
		this.score = score;
		this.content = content;
		this.beginTime = beginTime;
		this.endTime = endTime;
		setMethod(2);
		setAbsoluteURI(ApiUrls.addWeekTestInfoUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Key names are sent exactly as spelled, including the lowercase "userid" and "socre";
		// editing any of them changes the body the server receives.
		params.add(new BasicNameValuePair("userid", userId));
		params.add(new BasicNameValuePair("itemName", itemName));
		params.add(new BasicNameValuePair("reciteType", reciteType));
		params.add(new BasicNameValuePair("socre", score));
		params.add(new BasicNameValuePair("content", content));
		params.add(new BasicNameValuePair("beginTime", beginTime));
		params.add(new BasicNameValuePair("endTime", endTime));
		return params;
	}
}
