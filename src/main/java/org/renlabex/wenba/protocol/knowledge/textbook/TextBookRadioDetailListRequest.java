/*
 * Requests one page of textbook radio details for a textbook type and grade. The result is parsed
 * as a list of TextBookRadioDetail.
 */
package org.renlabex.wenba.protocol.knowledge.textbook;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class TextBookRadioDetailListRequest extends ApiRequest {

	public TextBookRadioDetailListRequest(int pageSize, int pageOffset,
			String type, String gradeId) {
		setMethod(1);
		// For example, type "1", gradeId "7", pageOffset 0 and pageSize 15 give
		// ?textbookType=1&gradeId=7&pageOffset=0&pageSize=15.
		setAbsoluteURI(ApiUrls.getTextbookRadioinfoListUrl + "?"
				+ "textbookType=" + type + "&gradeId=" + gradeId
				+ "&pageOffset=" + pageOffset + "&pageSize=" + pageSize);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<TextBookRadioDetail>(TextBookRadioDetail.class);
	}

}
