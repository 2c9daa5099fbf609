/*
 * Saves one course entry for a user by posting userId, itemId and itemName with method code 2 to
 * the read-card detail URL; the reply carries no data and EmptyResponse accepts it.
 */
package org.renlabex.wenba.protocol.card;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 单个课程保存服务接口
 * 
 */
public final class ItemSaveRequest extends ApiRequest {
	private String userId;
	private String itemId;
	private String itemName;

	public ItemSaveRequest(String _userId, String _itemId, String _itemName) {
		userId = _userId;
		itemId = _itemId;
		itemName = _itemName;
		this.setMethod(2);
		// Sets the auto-request flag, as the search, read-card list and update check requests also
		// do; what the flag changes is decided by the framework.
		this.setAutoRequest(true);
		this.setAbsoluteURI(ApiUrls.addReadCardDetailUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("userId", userId));
		postMap.add(new BasicNameValuePair("itemId", itemId));
		postMap.add(new BasicNameValuePair("itemName", itemName));
		return postMap;
	}
}
