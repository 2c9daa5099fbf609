/*
 * Fetches a page of FeedBack entries for the given id from ApiUrls.getUserFeedBackListUrl and
 * parses them as a list.
 */
package org.renlabex.wenba.protocol.user2;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.FeedBack;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

final public class FeedBackListRequest extends ApiRequest{
	public FeedBackListRequest(int pageSize,int pageOffset, String id){
		super();
		setMethod(1);
		// The query puts pageOffset before pageSize, the reverse of the constructor's argument
		// order.
		setAbsoluteURI(ApiUrls.getUserFeedBackListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize + "&id=" + id);
	}

	@Override
	final public Response createResponse() {
		return new ListResponse<FeedBack>(FeedBack.class);
	}
}
