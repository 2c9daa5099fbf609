/*
 * Parses the reverse-geocoding reply into RegeocodeAddress entries. The stream overload reads the
 * whole body and decodes it as GBK. When the status is "ok", it appends one entry per element of
 * response.data to the public results list, which callers read after the request completes. The
 * string overload and the accessors do no parsing and return null or 0.
 */
package org.renlabex.wenba.protocol.map;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.seldenor.framework.response.ResponseError;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.ResponseHandler;
import org.seldenor.framework.cookie.RequestThread;
import org.renlabex.wenba.entitys.RegeocodeAddress;

public final class SogouRegeocoderResponse implements Response {
	
	/**
	 * Filled only by the stream overload of parseInputStream, and stays empty when the status is
	 * not "ok".
	 */
	public List<RegeocodeAddress> results;
	
	public SogouRegeocoderResponse() {
		results = new ArrayList<RegeocodeAddress>();
	}

	@Override
	public ResponseError parseInputStream(RequestThread thread, ApiRequest apiRequest, InputStream is,
			int length, ResponseHandler downloadListener) throws IOException {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int count;
		// Copies the body into memory in 1 KB chunks until the end of the stream.
		while (-1 != (count = is.read(buffer))) {
			stream.write(buffer, 0, count);
		}
		stream.flush();
		// The bytes are decoded as GBK before JSON parsing, and both the buffer and the caller's
		// input stream are closed here.
		String str = new String(stream.toByteArray(), "GBK");
		stream.close();
		is.close();
		JSONObject jobj;
		try {
			jobj = new JSONObject(str.toString());
			// A missing status counts as the empty string, so it fails this check like any value
			// other than "ok".
			if ("ok".equals(jobj.optString("status", ""))) {
				JSONArray arr = jobj.getJSONObject("response").getJSONArray("data");
				JSONObject o;
				RegeocodeAddress item;
				for (int i = 0; i < arr.length(); i++) {
					o = arr.getJSONObject(i);
					item = new RegeocodeAddress();
					// A missing address, province or city field becomes an empty string rather
					// than null.
					item.address = o.optString("address", "");
					item.province = o.optString("province", "");
					item.city = o.optString("city", "");
					results.add(item);
				}
			} else {
				// Any status other than "ok" returns a ResponseError built with code 100004 and
				// leaves results empty.
				return new ResponseError(100004);
			}
		} catch (JSONException e) {
			// On malformed JSON, or when the response or data field is missing, the trace is
			// printed and control falls through to return null, the same value as on success.
			// Results keeps any entries added before the failure.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public ResponseError parseInputStream(RequestThread thread, ApiRequest apiRequest,
			String content, int length, ResponseHandler downloadListener) {
		return null;
	}

	@Override
	public InputStream getInputStream() {
		return null;
	}

	@Override
	public String getResponseContent() {
		return null;
	}

	@Override
	public int getLength() {
		return 0;
	}

}
