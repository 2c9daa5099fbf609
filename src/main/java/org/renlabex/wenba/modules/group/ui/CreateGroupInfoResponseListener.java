/*
 * Takes the reply to an upload request for CreateGroupActivity and stores its PhotoInfo result in
 * the activity's uploadInfo. It then posts message 1 to the activity's handler, carrying the local
 * photo path in obj.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PhotoInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class CreateGroupInfoResponseListener implements ResponseListener
{
	final CreateGroupActivity activity;
    private final String photoPath;
	
	CreateGroupInfoResponseListener(CreateGroupActivity activity, String photoPath)
	{
		this.activity = activity;
		this.photoPath = photoPath;
	}

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread)
    {
        // The casts assume an ObjectResponse whose result is a PhotoInfo; any other type throws
        // ClassCastException.
        activity.uploadInfo = (PhotoInfo)((ObjectResponse)response).result;
        // uploadInfo is assigned before posting, so whatever handles message 1 can already read
        // it.
        activity.handler.sendMessage(activity.handler.obtainMessage(1, photoPath));
    }
}
