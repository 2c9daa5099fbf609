/*
 * Handles a successful like for one row: shows a toast, adds one to that voice's like count, and
 * sends message 1 to redraw the list.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.entitys.VoiceInfo;

final class PlayVoiceLikeResponseListener implements ResponseListener {
	private final PlayVoiceActivity activity;
	private final int position;

	PlayVoiceLikeResponseListener(PlayVoiceActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onResponse(Response response, ApiRequest request,
			RequestThread thread) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, "点赞成功！"));
		VoiceInfo voice = activity.voiceList.get(position);
		// The count is stored as a string, so it is parsed, incremented and written back; 7
		// becomes 8. position must still index the same voice in voiceList when the reply arrives.
		voice.setZanNumber(String.valueOf(Integer.parseInt(voice.getZanNumber()) + 1));
		activity.handler.sendEmptyMessage(1);
	}
}
