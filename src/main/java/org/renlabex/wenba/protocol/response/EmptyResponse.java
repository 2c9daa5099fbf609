/*
 * Accepts any JSON reply for requests whose reply carries no data, because validateData returns
 * true without reading anything.
 */
package org.renlabex.wenba.protocol.response;

import com.alibaba.fastjson.JSONObject;

import org.seldenor.framework.response.JsonResponse;

/**
 * 主要服务器端传递过来的数据为空
 * 
 */
public final class EmptyResponse extends JsonResponse {
	@Override
	protected boolean validateData(JSONObject jsonObject) {
		return true;
	}
}
