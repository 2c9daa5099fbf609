/*
 * Requests one page of master-classics entries. The constructor sets method code 1 and a URL
 * carrying page, id and type parameters, and createResponse pairs it with a ListResponse of
 * MasterClassicsInfo.
 */
package org.renlabex.wenba.protocol.classics.master;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MasterClassicsInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 备考经典列表
 * 
 * 
 */
public final class MasterClassicsInfoRequest extends ApiRequest {

	public MasterClassicsInfoRequest(int pageSize, int pageOffset, String masterClassicsId,
			String masterClassicsType) {
		setMethod(1);
		// The query order is pageOffset, pageSize, masterClassicsId, masterClassicsType, while the
		// constructor takes pageSize first. Because string concatenation is used, a null id or
		// type is sent as the literal text null.
		setAbsoluteURI(ApiUrls.getMasterClassicsListUrl + "?" + "pageOffset="
				+ pageOffset + "&" + "pageSize=" + pageSize + "&"
				+ "masterClassicsId=" + masterClassicsId + "&masterClassicsType=" + masterClassicsType);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<MasterClassicsInfo>(MasterClassicsInfo.class);
	}

}
