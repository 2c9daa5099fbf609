/*
 * Handles a finished avatar upload. It stores the returned PhotoInfo on
 * ImprovePersonalInfoActivity, asks the activity's handler to show the local file in the avatar
 * view, and records the uploaded URL on the application's user.
 */
package org.renlabex.wenba.modules.init;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.PhotoInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class UploadPicResponseListener implements ResponseListener {
	final ImprovePersonalInfoActivity activity;
	/**
	 * Local file path of the uploaded picture. The handler's code 1 decodes this file, not the
	 * remote URL.
	 */
	private final String picPath;

	UploadPicResponseListener(ImprovePersonalInfoActivity activity, String picPath) {
		this.activity = activity;
		this.picPath = picPath;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		ObjectResponse uploadPicResponse = (ObjectResponse) response;
		activity.picture = (PhotoInfo) uploadPicResponse.result;
		activity.handler.sendMessage(activity.handler.obtainMessage(1, picPath));
		activity.application.user.setPicUrl(activity.picture.getUrl());
	}
}
