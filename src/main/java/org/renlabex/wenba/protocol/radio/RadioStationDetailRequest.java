/*
 * Posts one radioStationId to ApiUrls.delMineRadioinfoUrl as a form body and parses the reply as
 * an EmptyResponse. The id is stored by the constructor and read by getPostParams.
 */
package org.renlabex.wenba.protocol.radio;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class RadioStationDetailRequest extends ApiRequest {

	private String radioStationId;

	public RadioStationDetailRequest(String radioStationId) {
		this.radioStationId = radioStationId;
		// Method code 2 is the value shared by the requests here that send a body.
		setMethod(2);
		setAbsoluteURI(ApiUrls.delMineRadioinfoUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// A new one-pair list is rebuilt on each call from the stored id.
		params.add(new BasicNameValuePair("radioStationId", radioStationId));
		return params;
	}
}
