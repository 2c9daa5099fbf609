/*
 * Requests one page of other radio items, filtered by level and type and tied to a user id. The
 * result is parsed as a list of OtherRadioInfo.
 */
package org.renlabex.wenba.protocol.knowledge.radio;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 
 * 其他电台列表
 * 
 * 
 */
public final class OtherRadioListRequest extends ApiRequest {

	public OtherRadioListRequest(int pageSize, int pageOffset, String type,
			String level, String userId) {
		setMethod(1);
		// The query order is radioLevel, radioType, pageOffset, pageSize, userId, although the
		// constructor takes type before level. Swapping those two arguments at a call site
		// silently swaps the two query values.
		setAbsoluteURI(ApiUrls.getOtherRadioinfoListUrl + "?" + "radioLevel="
				+ level + "&radioType=" + type + "&pageOffset=" + pageOffset
				+ "&pageSize=" + pageSize + "&userId=" + userId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<OtherRadioInfo>(OtherRadioInfo.class);
	}

}
