/*
 * Fetches one page of answers for a single reading record. The record id is appended after the
 * paging values, and the reply is parsed as a ListResponse of ReadInfoAnswer.
 */
package org.renlabex.wenba.protocol.exchange.readinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.ReadInfoAnswer;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * <p><b>阅读录回答列表请求</b>
 * 
 *
 */
public final class ReadInfoAnswerListRequest extends ApiRequest {
	/**
	 * <p>构造函数
	 * 
	 * @param pageSize
	 * 			 请求的条目个数
	 * @param pageOffset
	 * 			 请求的条目偏移量
	 * @param readInfoId
	 * 			 阅读录id
	 */
	public ReadInfoAnswerListRequest(int pageSize, int pageOffset, String readInfoId) {
		super();
		setMethod(1);
		// String concatenation writes the id exactly as given, so a null readInfoId becomes the
		// text null in the query, for example ?pageOffset=0&pageSize=10&readInfoId=null.
		setAbsoluteURI(ApiUrls.getMoreReadinfoAnswerListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize 
				+ "&readInfoId=" + readInfoId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<ReadInfoAnswer>(ReadInfoAnswer.class);
	}

}
