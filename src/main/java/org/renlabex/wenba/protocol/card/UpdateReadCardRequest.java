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
 * 修改普通卡片（作者、出处、介绍、内容和关键词）
 * 
 */
public final class UpdateReadCardRequest extends ApiRequest {
	private ReadCardInfo readCardInfo;

	public UpdateReadCardRequest(ReadCardInfo readCardInfo) {
		this.readCardInfo = readCardInfo;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.updReadCardUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("readCardId", readCardInfo.getId()));
		postMap.add(new BasicNameValuePair("author", readCardInfo.getAuthor()));
		postMap.add(new BasicNameValuePair("cardSource", readCardInfo.getCardSource()));
		postMap.add(new BasicNameValuePair("description", readCardInfo.getDescription()));
		postMap.add(new BasicNameValuePair("content", readCardInfo.getContent()));
		postMap.add(new BasicNameValuePair("labelName", readCardInfo.getLabelName()));
		return postMap;
	}
}
