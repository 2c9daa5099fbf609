package org.renlabex.wenba.modules.remind.rbjj;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

/**
 * 语音合成初始化失败时提示错误码
 */
final class ReciteContentInitListener implements InitListener {
	final RemindRbjjReciteContentActivity activity;

	ReciteContentInitListener(RemindRbjjReciteContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInit(int code) {
		if (code != ErrorCode.SUCCESS) {
			activity.handler.sendMessage(activity.handler.obtainMessage(0, "初始化失败,错误码：" + code));
		}
	}
}
