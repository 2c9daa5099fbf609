/*
 * Fetches one textbook radio detail by id, parsed as a single TextBookRadioDetail object.
 */
package org.renlabex.wenba.protocol.knowledge.textbook;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRadioDetail;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ObjectResponse;

public final class TextBookRadioDetailRequest extends ApiRequest {

	public TextBookRadioDetailRequest(String id) {
		setMethod(1);
		// The id is the only parameter. The same entity type is read as a list by
		// TextBookRadioDetailListRequest.
		setAbsoluteURI(ApiUrls.getTextbookRadioinfoUrl + "?" + "id=" + id);
	}

	@Override
	public Response createResponse() {
		return new ObjectResponse<TextBookRadioDetail>(TextBookRadioDetail.class);
	}

}
