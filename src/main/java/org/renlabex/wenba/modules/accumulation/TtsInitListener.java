/*
 * Init callback for speech synthesis in a MemoryCardDetailActivity. Any code other than
 * ErrorCode.SUCCESS is reported by sending message 0, with the error code in its text, to the
 * activity's handler; success sends nothing.
 */
package org.renlabex.wenba.modules.accumulation;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

/**
 * 初始化监听器
 */
final class TtsInitListener implements InitListener {
	final MemoryCardDetailActivity activity;
	
	TtsInitListener(MemoryCardDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onInit(int code) {
		if (code != ErrorCode.SUCCESS) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "初始化失败,错误码："+code));
		}
	}
}
