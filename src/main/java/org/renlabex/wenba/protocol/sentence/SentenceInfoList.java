/*
 * Requests one page of sentence messages, with the paging values in the URL query, and parses the
 * reply as a list of SentenceInfo.
 */
package org.renlabex.wenba.protocol.sentence;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.SentenceInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class SentenceInfoList extends ApiRequest {
	
	public SentenceInfoList(int pageSize,int pageOffset) {
		setMethod(1);
		// For pageSize 10 and pageOffset 0 the query is ?pageOffset=0&pageSize=10; the order of
		// the arguments differs from the order in the query.
		setAbsoluteURI(ApiUrls.getSentenceInfoListUrl+"?pageOffset="+pageOffset+"&pageSize="+pageSize);
	}
	
	@Override
	public Response createResponse() {
		return new ListResponse<SentenceInfo>(SentenceInfo.class);
	}
}
