package org.renlabex.wenba.protocol.mine;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * 分页获取我的普通卡片（用户取自会话）
 *（带参数的ApiRequest传递参数）
 * 
 */
public final class ReadCardListRequest extends ApiRequest {
	private int pageSize;
	private int pageOffset;
	private String keyword;

	/**
	 * Paging values and keyword are captured once here and posted as form fields.
	 */
	public ReadCardListRequest(int _pageSize, int _pageOffset,String _keyword) {
		pageSize = _pageSize;
		pageOffset = _pageOffset;
		keyword = _keyword;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.getMineReadCardListUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<ReadCardInfo>(ReadCardInfo.class);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		// Ints are sent as decimal text; for example, an offset of 40 is sent as "40".
		postMap.add(new BasicNameValuePair("pageSize", pageSize + ""));
		postMap.add(new BasicNameValuePair("pageOffset", pageOffset + ""));
		postMap.add(new BasicNameValuePair("keyword", keyword));
		return postMap;
	}
}
