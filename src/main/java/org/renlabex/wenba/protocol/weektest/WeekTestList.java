/*
 * Fetches one page of a user's weekly test records for one recite type and parses the reply as a
 * list of MineWeekTestInfo. The paging values and the filters are sent as form fields. The
 * constructor also calls setAutoRequest(true), which WeekTestSubmit does not.
 */
package org.renlabex.wenba.protocol.weektest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MineWeekTestInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class WeekTestList extends ApiRequest {
	
	/** 偏移量 */
	private int pageOffset;
	/** 每页的数量 */
	private int pageSize;
	/** 背诵类型 */
	private String reciteType;
	/** 用户id */
	private String userId;
	
	/**
	 * Arguments come as pageSize then pageOffset, the reverse of the field order; swapping them at
	 * a call site silently changes which page is fetched.
	 */
	public WeekTestList(int pageSize, int pageOffset, String reciteType, String userID) {
		this.pageOffset = pageOffset;
		this.pageSize = pageSize;
		this.reciteType = reciteType;
		this.userId = userID;
		setMethod(2);
		setAutoRequest(true);
		setAbsoluteURI(ApiUrls.getMineWeekTestListUrl);
	}
	
	@Override
	public Response createResponse() {
		return new ListResponse<MineWeekTestInfo>(MineWeekTestInfo.class);
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("userId", userId));
		pairs.add(new BasicNameValuePair("reciteType", reciteType));
		// The ints are sent as decimal strings, so pageOffset 20 is sent as "20".
		pairs.add(new BasicNameValuePair("pageOffset", pageOffset + ""));
		pairs.add(new BasicNameValuePair("pageSize", pageSize + ""));
		return pairs;
	}
}
