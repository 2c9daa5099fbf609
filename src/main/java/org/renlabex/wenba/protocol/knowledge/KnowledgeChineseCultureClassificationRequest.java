/*
 * Fetches a list from ApiUrls.getRadioTypeListUrl with no parameters and parses the reply into a
 * ListResponse of KnowledgeChineseCultureClassification entries.
 */
package org.renlabex.wenba.protocol.knowledge;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.KnowledgeChineseCultureClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class KnowledgeChineseCultureClassificationRequest extends ApiRequest {

	public KnowledgeChineseCultureClassificationRequest() {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getRadioTypeListUrl);
	}

	@Override
	public Response createResponse() {
		// Each call returns a fresh ListResponse whose elements are typed by the
		// KnowledgeChineseCultureClassification class passed in.
		return new ListResponse<KnowledgeChineseCultureClassification>(
				KnowledgeChineseCultureClassification.class);
	}
}
