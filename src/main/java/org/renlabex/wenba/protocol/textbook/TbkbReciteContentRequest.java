/*
 * Requests a page of TbkbReciteContent items from ApiUrls.getTextbookSectionListUrl, filtered by
 * textbook type, grade and semester, and parses them as a list.
 */
package org.renlabex.wenba.protocol.textbook;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TbkbReciteContent;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

final public class TbkbReciteContentRequest extends ApiRequest{
	public TbkbReciteContentRequest(int pageSize,int pageOffset,int semesterId,int gradeId,int textbookTypeId){
		super();
		setMethod(1);
        // The query order differs from the constructor's: textbookTypeId, gradeId and semesterId
        // come after the paging values, and all five ints are appended as decimal text.
        setAbsoluteURI(ApiUrls.getTextbookSectionListUrl + "?pageSize=" + pageSize + "&pageOffset=" + pageOffset + "&textbookTypeId=" + textbookTypeId + "&gradeId=" + gradeId + "&semesterId=" + semesterId);

	}

	@Override
	final public Response createResponse() {
		return new ListResponse<TbkbReciteContent>(TbkbReciteContent.class);
	}
}
