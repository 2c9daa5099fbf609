package org.renlabex.wenba.modules.recite2;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

/**
 * 语音合成初始化监听：失败时通过消息0提示错误码
 */
final class TtsInitListener implements InitListener {
	final RbjjReciteContentActivity activity;

	TtsInitListener(RbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onInit(int code) {
		if (code != ErrorCode.SUCCESS) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "初始化失败,错误码：" + code));
		}
	}
}
