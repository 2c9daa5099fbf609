package org.renlabex.wenba.protocol.card;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MemoryCardInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

/**
 * 修改记忆卡片（作者、出处、介绍、内容和关键词，录音不变）
 * 
 */
public final class UpdateMemoryCardRequest extends ApiRequest {
	private MemoryCardInfo memoryCardInfo;

	public UpdateMemoryCardRequest(MemoryCardInfo memoryCardInfo) {
		this.memoryCardInfo = memoryCardInfo;
		this.setMethod(2);
		this.setAbsoluteURI(ApiUrls.updMemoryCardUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postMap = new ArrayList<NameValuePair>();
		postMap.add(new BasicNameValuePair("memoryCardId", memoryCardInfo.getId()));
		postMap.add(new BasicNameValuePair("author", memoryCardInfo.getAuthor()));
		postMap.add(new BasicNameValuePair("cardSource", memoryCardInfo.getCardSource()));
		postMap.add(new BasicNameValuePair("description", memoryCardInfo.getDescription()));
		postMap.add(new BasicNameValuePair("content", memoryCardInfo.getContent()));
		postMap.add(new BasicNameValuePair("labelName", memoryCardInfo.getLabelName()));
		return postMap;
	}
}
