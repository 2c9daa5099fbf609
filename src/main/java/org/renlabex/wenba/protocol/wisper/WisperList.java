/*
 * Requests one page of WisperInfo entries, with the paging values in the URL query, and parses the
 * reply as a list of WisperInfo.
 */
package org.renlabex.wenba.protocol.wisper;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WisperInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class WisperList extends ApiRequest {
	
	public WisperList(int pageSize, int pageOffset) {
		setMethod(1);
		// Unlike the sentence lists, pageSize comes first here: pageSize 15 and pageOffset 30 give
		// ?pageSize=15&pageOffset=30.
		setAbsoluteURI(ApiUrls.getWisperListUrl + "?pageSize=" + pageSize + "&pageOffset=" + pageOffset);
	}
	
	@Override
	public Response createResponse() {
		return new ListResponse<WisperInfo>(WisperInfo.class);
	}
}
