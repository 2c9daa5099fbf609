/*
 * Fetches the must-recite classification list without parameters. Every instance therefore builds
 * the same URL and parses a list of MustReciteClassification.
 */
package org.renlabex.wenba.protocol.classics.recite;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MustReciteClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 必背古诗文类别
 * 
 * 
 */
public final class MustReciteClassificationRequest extends ApiRequest {

	public MustReciteClassificationRequest() {
		setMethod(1);
		// No query string is added: the base URL from ApiUrls is used exactly as given, and there
		// is nothing to page through.
		setAbsoluteURI(ApiUrls.getMustreciteTypeListUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<MustReciteClassification>(
				MustReciteClassification.class);
	}

}
