/*
 * Fetches one page of answers to a single writing record. writInfoId is added after the paging
 * values, and items are parsed as WritInfoAnswer.
 */
package org.renlabex.wenba.protocol.exchange.writinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WritInfoAnswer;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * <p><b>写作录回答列表请求</b>
 * 
 *
 */
public final class WritInfoAnswerListRequest extends ApiRequest {

	/**
	 * <p>构造函数
	 * 
	 * @param pageSize
	 * 			 请求的条目个数
	 * @param pageOffset
	 * 			 请求的条目偏移量
	 * @param writInfoId
	 * 			 写作录id
	 * 			 
	 */
	public WritInfoAnswerListRequest(int pageSize, int pageOffset,
			String writInfoId) {
		super();
		setMethod(1);
		// With pageSize 10, pageOffset 20 and id 7 the suffix is
		// ?pageOffset=20&pageSize=10&writInfoId=7. A null id appears as the text null.
		setAbsoluteURI(ApiUrls.getMoreWritinfoAnswerListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize 
				+ "&writInfoId=" + writInfoId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<WritInfoAnswer>(WritInfoAnswer.class);
	}

}
