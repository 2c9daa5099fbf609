/*
 * Fetches one page of OtherRadioInfo entries filtered by radioLevel from
 * ApiUrls.getMineRadioinfoListUrl, with every value in the query string.
 */
package org.renlabex.wenba.protocol.radio;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.OtherRadioInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 描述：电台信息列表请求
 * 
 */
public final class OtherRadioInfoListRequest extends ApiRequest {

	public OtherRadioInfoListRequest(int pageSize, int pageOffset,
			String radioLevel) {
		setMethod(1);
		// radioLevel is appended as given, so a null level becomes the text "null" in the URL.
		setAbsoluteURI(ApiUrls.getMineRadioinfoListUrl + "?radioLevel=" + radioLevel
				+ "&pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<OtherRadioInfo>(OtherRadioInfo.class);
	}
}
