/*
 * Requests a page of literary classification entries for one literary type. All three constructor
 * arguments go into the query string, and createResponse decodes the reply as a list of
 * KnowledgeLiteraryClassification.
 */
package org.renlabex.wenba.protocol.knowledge.literary;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeLiteraryClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class LiteraryClassificationRequest extends ApiRequest {

	public LiteraryClassificationRequest(int size, int page, String id) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		sb.append(ApiUrls.getLiteraryClassificationListUrl).append(
				"?literaryType=");
		// The id argument is sent as literaryType, not as an id parameter. So (10, 1, "5") becomes
		// ?literaryType=5&pageOffset=1&pageSize=10.
		sb.append(id);
		sb.append("&pageOffset=").append(page);
		sb.append("&pageSize=").append(size);
		setAbsoluteURI(sb.toString());
	}

	@Override
	public final Response createResponse() {
		return new ListResponse<KnowledgeLiteraryClassification>(
				KnowledgeLiteraryClassification.class);
	}

}
