/*
 * Fetches any absolute URL with method 1 and keeps the raw body as bytes through
 * ByteArrayResponse.
 */
package org.renlabex.wenba.protocol.interaction;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

public final class UrlRequest extends ApiRequest {
	
	public UrlRequest(String url) {
		setAbsoluteURI(url);
		setMethod(1);
	}
	
	@Override
	public Response createResponse() {
		return new ByteArrayResponse();
	}
	
}
