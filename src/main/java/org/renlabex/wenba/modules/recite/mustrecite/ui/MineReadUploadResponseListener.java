/*
 * Handles the server's reply to a voice upload, telling the user whether the recording was newly
 * added or replaced.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.entitys.UploadVoiceRemake;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class MineReadUploadResponseListener implements ResponseListener {
	private final MineReadActivity activity;

	MineReadUploadResponseListener(MineReadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		ObjectResponse fileBacn = (ObjectResponse) response;
		// A null result produces no message and no points.
		if (fileBacn.result != null) {
			UploadVoiceRemake uploadFileBACN = (UploadVoiceRemake) fileBacn.result;
			// 判断上传的处理结果
			if (uploadFileBACN.getAddOrUpdate().equals("add")) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "上传成功，获得50分！"));
				activity.app.user.setTrophyNumber(activity.app.user.getTrophyNumber() + 50);
			} else if (uploadFileBACN.getAddOrUpdate().equals("update")) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0, "修改语音文件成功！"));
			}
		}
	}
}
