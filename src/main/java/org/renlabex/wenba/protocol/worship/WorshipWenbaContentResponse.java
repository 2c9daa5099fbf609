package org.renlabex.wenba.protocol.worship;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.response.JsonResponse;
import org.renlabex.wenba.entitys.WenbaInfo;

/**
 * 膜拜文霸内容列表：result 为文霸列表，total 为总条数，页数按每页数量算出
 */
public final class WorshipWenbaContentResponse extends JsonResponse {
	private int pageSize;
	private int pageCount;
	private List<WenbaInfo> worshipWenbaInfos;

	public WorshipWenbaContentResponse(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageCount() {
		return pageCount;
	}

	public List<WenbaInfo> getWorshipWenbaInfos() {
		return worshipWenbaInfos;
	}

	@Override
	protected boolean validateData(JSONObject jsonObject) {
		try {
			int total = jsonObject.getIntValue("total");
			pageCount = pageSize > 0 ? (total + pageSize - 1) / pageSize : 0;
			worshipWenbaInfos = new ArrayList<WenbaInfo>();
			JSONArray resultList = jsonObject.getJSONArray("result");
			for (int i = 0; resultList != null && i < resultList.size(); i++) {
				worshipWenbaInfos.add(resultList.getObject(i, WenbaInfo.class));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}
}
