package org.renlabex.wenba.protocol.card;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadCardInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 添加普通卡片（用户取自会话）
 * 
 */
public final class ReadCardRequest extends ApiRequest {
	private ReadCardInfo readCardInfo;

	public ReadCardRequest(ReadCardInfo readCardInfo) {
		this.readCardInfo = readCardInfo;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.addReadCradUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("author", readCardInfo.getAuthor()));
		postMap.add(new BasicNameValuePair("cardSource", readCardInfo.getCardSource()));
		postMap.add(new BasicNameValuePair("description", readCardInfo.getDescription()));
		postMap.add(new BasicNameValuePair("content", readCardInfo.getContent()));
		postMap.add(new BasicNameValuePair("labelName", readCardInfo.getLabelName()));
		return postMap;
	}
}
