/*
 * Handles the update-info response: when the reported version is newer than "1.6", it copies the
 * download link, force flag and message into the shared Updater and sends message 3 to its
 * handler, otherwise message 2.
 */
package org.renlabex.wenba.photo;

import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.VersionInfo;
import org.renlabex.wenba.protocol.update.UpdateInfoResponse;

final class VersionCheckCallback
implements ResponseListener
{
	final Updater updater;

	VersionCheckCallback(Updater updater)
	{
		this.updater = updater;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread requestThread)
	{
		VersionInfo info = ((UpdateInfoResponse)response).info;

		try
		{
			if (VersionInfo.isNewer(info.version, "1.6"))
			{
				this.updater.downloadUrl = info.downloadUrl;
				// Any nonzero value counts as a forced update.
				this.updater.forceUpdate = (info.forceUpdate != 0);
				this.updater.updateMessage = info.description;
				// The fields are assigned first, so whatever handles message 3 sees the new
				// values.
				this.updater.handler.sendEmptyMessage(3);
			}
			else
			{
				this.updater.handler.sendEmptyMessage(2);
			}
		} catch (NumberFormatException e) {
			// An unparsable version is treated like no update.
			this.updater.handler.sendEmptyMessage(2);
		}
	}
}
