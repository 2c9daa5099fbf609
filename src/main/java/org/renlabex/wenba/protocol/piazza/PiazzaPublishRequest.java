/*
 * Posts new piazza content, with optional picture ids, to ApiUrls.addPiazzainfoUrl and parses the
 * reply as an EmptyResponse. The values are held from construction until getPostParams builds the
 * form.
 */
package org.renlabex.wenba.protocol.piazza;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.EmptyResponse;

public final class PiazzaPublishRequest extends ApiRequest {

	private String content;
	private String picIds;

	public PiazzaPublishRequest(String content, String picIds) {
		this.content = content;
		this.picIds = picIds;
		setMethod(2);
		setAbsoluteURI(ApiUrls.addPiazzainfoUrl);
	}

	@Override
	public Response createResponse() {
		return new EmptyResponse();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("content", content));
		// Content is always sent, but picIds only when it holds text other than the literal
		// "null". Null, "" and "null" all leave the field out, while "3,5" is sent as is.
		if (!TextUtils.isEmpty(picIds) && !"null".equals(picIds))
			params.add(new BasicNameValuePair("picIds", picIds));
		return params;
	}
}
