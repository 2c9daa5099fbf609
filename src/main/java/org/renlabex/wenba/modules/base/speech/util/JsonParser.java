package org.renlabex.wenba.modules.base.speech.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 解析讯飞听写结果的 JSON
 */
public class JsonParser {

	/**
	 * 把听写结果中每个词（ws[].cw[0].w）依次连成文本，格式不对时返回已解析的部分
	 */
	public static String parseIatResult(String json) {
		StringBuilder ret = new StringBuilder();
		try {
			JSONObject result = JSON.parseObject(json);
			JSONArray words = result.getJSONArray("ws");
			for (int i = 0; i < words.size(); i++) {
				// 听写结果取每个词的第一个候选
				JSONArray items = words.getJSONObject(i).getJSONArray("cw");
				ret.append(items.getJSONObject(0).getString("w"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret.toString();
	}
}
