/*
 * Success callback for one photo upload, built with the local file path: it toasts, records the
 * server's PhotoInfo in selectedPictures and sends message 1 with the path, where
 * PiazzaInfoReleaseHandlerCallback adds the thumbnail.
 */
package org.renlabex.wenba.modules.piazza.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.entitys.PhotoInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class PiazzaInfoPhotoUploadResponseListener implements ResponseListener {
	final PiazzaInfoReleaseActivity activity;
	private final String photoPath;

	PiazzaInfoPhotoUploadResponseListener(PiazzaInfoReleaseActivity piazzainforeleaseactivity, String s) {
		activity = piazzainforeleaseactivity;
		photoPath = s;
	}

	@Override
	public final void onResponse(Response response, ApiRequest apirequest, RequestThread requestthread) {
		ToastHelper.getHandlerToastUI(activity.context, "\u7167\u7247\u4e0a\u4f20\u6210\u529f");
		PhotoInfo photoinfo = (PhotoInfo) ((ObjectResponse) response).result;
		// selectedPictures grows here at once, while bitmaps only grows when message 1 is handled,
		// so the two lists match after that message runs.
		activity.selectedPictures.add(photoinfo);
		// 封装Message对象
		activity.handler.sendMessage(activity.handler.obtainMessage(1, photoPath));
	}
}
