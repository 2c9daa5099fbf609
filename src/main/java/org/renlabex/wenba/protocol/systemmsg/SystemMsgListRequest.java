/*
 * Requests one page of system messages from ApiUrls.getSystemMsgListUrl, with pageSize and
 * pageOffset as query parameters, and parses the reply as a list of SystemMsgInfo.
 */
package org.renlabex.wenba.protocol.systemmsg;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.SystemMsgInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

final public class SystemMsgListRequest extends ApiRequest{

	public SystemMsgListRequest(int pageSize,int pageOffset){
		super();
		setMethod(1);
		// For example, a pageSize of 20 and a pageOffset of 40 end the URI with
		// ?pageSize=20&pageOffset=40.
		setAbsoluteURI(ApiUrls.getSystemMsgListUrl + "?pageSize=" + pageSize + "&pageOffset=" + pageOffset);

	}

	@Override
	final public Response createResponse() {
		return new ListResponse<SystemMsgInfo>(SystemMsgInfo.class);
	}
}
