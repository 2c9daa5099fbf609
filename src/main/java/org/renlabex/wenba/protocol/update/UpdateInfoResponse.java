/*
 * Reads the INFO object of the version reply into a VersionInfo; if INFO is absent, info stays
 * null.
 */
package org.renlabex.wenba.protocol.update;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import org.seldenor.framework.response.JsonResponse;
import org.renlabex.wenba.entitys.VersionInfo;

public final class UpdateInfoResponse extends JsonResponse {
	public VersionInfo info;

	@Override
	protected boolean validateData(JSONObject jsonObject) {
		try {
			JSONObject jo = jsonObject.getJSONObject("INFO");
			if (jo != null) {
				info = new VersionInfo();
				info.productName = jo.getString("productName");
				info.pubDate = jo.getString("pubDate");
				info.version = jo.getString("version");
				info.desc = jo.getString("desc");
				info.versionDesc = jo.getString("versionDesc");
				info.updateContent = jo.getString("updateContent");
				info.url = jo.getString("url");
				// A missing mustUpdate reads as 0. The next three lines copy url, mustUpdate and
				// updateContent into downloadUrl, forceUpdate and description, so code reading
				// either name sees the same values.
				info.mustUpdate = jo.getIntValue("mustUpdate");
				info.downloadUrl = info.url;
				info.forceUpdate = info.mustUpdate;
				info.description = info.updateContent;
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
		return true;
	}

}
