package org.renlabex.wenba.protocol.luck;

import com.alibaba.fastjson.JSONObject;

import org.seldenor.framework.response.JsonResponse;
import org.renlabex.wenba.entitys.LuckPoolDetail;

/**
 * 抽奖结果：result 为抽中的奖池明细
 */
public final class LuckDrawResponse extends JsonResponse {
	private LuckPoolDetail luckPoolDetail;

	public LuckPoolDetail getLuckPoolDetail() {
		return luckPoolDetail;
	}

	@Override
	protected boolean validateData(JSONObject jsonObject) {
		try {
			luckPoolDetail = jsonObject.getObject("result", LuckPoolDetail.class);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}
}
