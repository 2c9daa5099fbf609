/*
 * Fetches the version JSON with method code 1 and the auto-request flag set, and has
 * UpdateInfoResponse read the reply into a VersionInfo.
 */
package org.renlabex.wenba.protocol.update;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.protocol.ApiUrls;

/**
 * 检查更新
 *
 */
public final class UpdateCheckRequest extends ApiRequest {
	public UpdateCheckRequest() {
		this.setMethod(1);
		this.setAutoRequest(true);
		this.setAbsoluteURI(ApiUrls.studentVersionJsonUrl);
	}

	@Override
	public Response createResponse() {
		return new UpdateInfoResponse();
	}
}
