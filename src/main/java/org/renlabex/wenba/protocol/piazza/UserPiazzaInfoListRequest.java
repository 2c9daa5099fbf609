/*
 * Fetches one page of piazza entries for a given user from
 * ApiUrls.getRelatedMinePiazzainfoListUrl, with every value in the query string, and parses the
 * reply as a list of PiazzaInfo.
 */
package org.renlabex.wenba.protocol.piazza;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PiazzaInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class UserPiazzaInfoListRequest extends ApiRequest {

	/**
	 * The arguments come in the order size, offset, user id, but the URL lists the offset first.
	 */
	public UserPiazzaInfoListRequest(int pageSize, int pageOffset, int userId) {
		setMethod(1);
		setAbsoluteURI(ApiUrls.getRelatedMinePiazzainfoListUrl + "?pageOffset=" + pageOffset
				+ "&pageSize=" + pageSize + "&userId=" + userId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<PiazzaInfo>(PiazzaInfo.class);
	}
}
