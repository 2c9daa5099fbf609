/*
 * Decides whether InitActivity needs an update. It compares the server's version string from an
 * UpdateInfoResponse with 1.6 and writes the answer to activity.updateRequired.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.VersionInfo;
import org.renlabex.wenba.protocol.update.UpdateInfoResponse;

final class VersionCheckResponseListener implements ResponseListener {
	final InitActivity activity;

	VersionCheckResponseListener(InitActivity activity) { this.activity = activity; }

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		UpdateInfoResponse updateResponse = (UpdateInfoResponse) response;
		VersionInfo version = updateResponse.info;
		// Every reply overwrites updateRequired, so a true from an earlier check is cleared by a
		// reply that is not newer.
		try {
			// Versions are compared number by number against 1.6. "1.7" and "1.10" set
			// updateRequired, while "1.6" does not. Unparseable text means no update.
			if (VersionInfo.isNewer(version.version, "1.6")) {// 有新版本
				activity.updateRequired = true;
			} else {
				activity.updateRequired = false;
			}
		} catch (NumberFormatException e) {
			activity.updateRequired = false;
		}
	}
}
