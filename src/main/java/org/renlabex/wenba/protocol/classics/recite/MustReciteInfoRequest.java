/*
 * Fetches one must-recite item by id and parses the reply as a single MustReciteInfo object.
 */
package org.renlabex.wenba.protocol.classics.recite;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

/**
 * 必背古诗文
 * 
 * 
 */
public final class MustReciteInfoRequest extends ApiRequest {

	public MustReciteInfoRequest(String id) {
		setMethod(1);
		// The id is the sole parameter. The same MustReciteInfo type is read as a list by
		// MustReciteInfoListRequest.
		setAbsoluteURI(ApiUrls.getMustreciteUrl + "?" + "id=" + id);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<MustReciteInfo>(MustReciteInfo.class);
	}

}
