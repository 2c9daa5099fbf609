/*
 * Builds the request for one page of master-classics classification entries. The constructor fixes
 * method code 1 and the query URL, and createResponse supplies a ListResponse that parses
 * MasterClassicsClassification items.
 */
package org.renlabex.wenba.protocol.classics.master;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MasterClassicsClassification;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class MasterClassicsClassificationRequest extends ApiRequest {

	public MasterClassicsClassificationRequest(int pageSize, int pageOffset,
			String typeId) {
		setMethod(1);
		// Values are joined as they are, with no encoding. For example, pageOffset 0, pageSize 20
		// and typeId "5" give ?pageOffset=0&pageSize=20&masterClassiceType=5, and a null typeId is
		// appended as the text null.
		setAbsoluteURI(ApiUrls.getMasterClassicsTypeListUrl + "?"
				+ "pageOffset=" + pageOffset + "&" + "pageSize=" + pageSize
				+ "&" + "masterClassiceType=" + typeId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<MasterClassicsClassification>(
				MasterClassicsClassification.class);
	}

}
