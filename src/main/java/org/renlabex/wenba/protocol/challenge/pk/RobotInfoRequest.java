/*
 * Describes a GET with no arguments to the robot list URL, whose reply is read as a list of
 * RobotInfo.
 */
package org.renlabex.wenba.protocol.challenge.pk;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.RobotInfo;
import org.renlabex.wenba.protocol.ApiUrls;
import org.renlabex.wenba.protocol.response.ListResponse;

public final class RobotInfoRequest extends ApiRequest {

	public RobotInfoRequest() {

		// 1 = GET
		setMethod(1);
		// No paging arguments are appended, unlike the other list calls here.
		setAbsoluteURI(ApiUrls.getRobotListUrl);
	}

	@Override
	public Response createResponse() {
		return new ListResponse<RobotInfo>(RobotInfo.class);
	}
}
