package org.renlabex.wenba.protocol.mine;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 删除普通卡片
 * 
 */
public final class DeleteReadCardRequest extends ApiRequest {
	private String id;
	private String readCardId;

	public DeleteReadCardRequest(String id, String readCardId) {
		this.id = id;
		this.readCardId = readCardId;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.delReadCardUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("id", id));
		postMap.add(new BasicNameValuePair("readCardId", readCardId));
		return postMap;
	}
}
