/*
 * Fetches a page of TextBookUserReciteInfo entries from ApiUrls.getTextbookUserReciteInfoListUrl
 * as a list, the entity type that TextBookUserReciteInfoRequest returns singly.
 */
package org.renlabex.wenba.protocol.textbook;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookUserReciteInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

final public class TextBookUserReciteListRequest extends ApiRequest{
	public TextBookUserReciteListRequest(int pageSize,int pageOffset,String homeAndContentFlag){
		super();
		setMethod(1);
        // homeAndContentFlag is a string joined as text with no checks, after the two paging ints.
        setAbsoluteURI(ApiUrls.getTextbookUserReciteInfoListUrl + "?pageSize=" + pageSize + "&pageOffset=" + pageOffset + "&homeAndContentFlag=" + homeAndContentFlag);
	}

	@Override
	final public Response createResponse() {
		return new ListResponse<TextBookUserReciteInfo>(TextBookUserReciteInfo.class);
	}

}
