/*
 * Fetches one page of reading-aloud records filtered by a type and an item id, parsed as a
 * ListResponse of VoiceInfo.
 */
package org.renlabex.wenba.protocol.exchange.writinfo;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.VoiceInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

/**
 * <p><b>朗读录列表请求</b>
 * 
 *
 */
public final class VoiceInfoListRequest extends ApiRequest {

	/**
	 * <p>构造函数
	 * 
	 * @param pageSize
	 * 			 请求的条目个数
	 * @param pageOffset
	 * 			 请求的条目偏移量
	 * @param vocieType
	 * 			朗读录类型
	 * @param itemId
	 * 			条目id
	 */
	public VoiceInfoListRequest(int pageSize, int pageOffset,
			String vocieType, String itemId) {
		super();
		setMethod(1);
		// The key is spelled vocieType exactly as here, and both strings are appended unchanged:
		// pageSize 20, pageOffset 0, type a and item 5 end with &vocieType=a&itemId=5.
		setAbsoluteURI(ApiUrls.getVoiceListUrl + "?pageOffset=" + pageOffset + "&pageSize=" + pageSize 
				+ "&vocieType=" + vocieType + "&itemId=" + itemId);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<VoiceInfo>(VoiceInfo.class);
	}

}
