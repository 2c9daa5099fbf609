/*
 * Fetches the textbook radio classification list with no parameters. Each instance therefore
 * builds the same URL and parses TextBookRadioClassification items.
 */
package org.renlabex.wenba.protocol.knowledge.textbook;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRadioClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 教材广播分类请求
 * 
 * 
 */
public final class TextBookRadioClassificationRequest extends ApiRequest {

	public TextBookRadioClassificationRequest() {
		setMethod(1);
		// Only the base URL is set; no paging or filter values are sent.
		setAbsoluteURI(ApiUrls.getTextbookTypeListUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<TextBookRadioClassification>(
				TextBookRadioClassification.class);
	}

}
