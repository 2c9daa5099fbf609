/*
 * Requests one page of must-recite entries. The constructor sets method code 1 and a paged URL,
 * and createResponse reads the reply as a list of MustReciteInfo.
 */
package org.renlabex.wenba.protocol.classics.recite;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 必背古诗文列表
 * 
 * 
 */
public final class MustReciteInfoListRequest extends ApiRequest {

	public MustReciteInfoListRequest(int pageSize, int pageOffset,
			String typeId) {
		setMethod(1);
		// The typeId argument is sent under the name mustReciteName. For example, typeId "3",
		// pageOffset 1 and pageSize 10 give ?pageOffset=1&pageSize=10&mustReciteName=3.
		setAbsoluteURI(ApiUrls.getMustreciteListUrl + "?" + "pageOffset="
				+ pageOffset + "&" + "pageSize=" + pageSize + "&"
				+ "mustReciteName=" + typeId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<MustReciteInfo>(MustReciteInfo.class);
	}

}
