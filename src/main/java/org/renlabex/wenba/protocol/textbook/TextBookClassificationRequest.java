/*
 * Fetches the TextBookClassification entries for a parentId from ApiUrls.getTextbookListUrl and
 * parses them as a list.
 */
package org.renlabex.wenba.protocol.textbook;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

final public class TextBookClassificationRequest extends ApiRequest{

	public TextBookClassificationRequest(String parentId){
		super();
		setMethod(1);
        // parentId is joined as it is, so a null parentId becomes the literal text null in the
        // query.
        setAbsoluteURI(ApiUrls.getTextbookListUrl + "?parentId=" + parentId);

	}

	@Override
	final public Response createResponse() {
		return new ListResponse<TextBookClassification>(TextBookClassification.class);
	}
}
