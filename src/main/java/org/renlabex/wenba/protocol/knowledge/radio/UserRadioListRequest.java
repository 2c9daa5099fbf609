/*
 * Requests one page of user radio items filtered by level and type. The result is parsed as a list
 * of UserRadioInfo.
 */
package org.renlabex.wenba.protocol.knowledge.radio;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.UserRadioInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 
 * 用户电台列表
 * 
 * 
 */
public final class UserRadioListRequest extends ApiRequest {

	public UserRadioListRequest(int pageSize, int pageOffset, String type,
			String level) {
		setMethod(1);
		// The layout matches OtherRadioListRequest without userId. Type and level are again
		// written in the reverse of the constructor's argument order.
		setAbsoluteURI(ApiUrls.getUserRadioinfoListUrl + "?" + "radioLevel="
				+ level + "&radioType=" + type + "&pageOffset=" + pageOffset
				+ "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<UserRadioInfo>(UserRadioInfo.class);
	}

}
