package org.renlabex.wenba.modules.recite2;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 背诵成绩提交成功后按提高的分数增加奖杯，再发送消息0打开成绩页
 */
final class IatSubmitResponseListener implements ResponseListener {
	final RbjjIatActivity activity;

	IatSubmitResponseListener(RbjjIatActivity activity2) {
		this.activity = activity2;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
		// 第一次背诵加上全部分数，之后只加上比原分数提高的部分
		if (TextUtils.isEmpty(this.activity.knowledge.getReciteScore())) {
			this.activity.app.user.setTrophyNumber(this.activity.app.user.getTrophyNumber()
					+ this.activity.accuracyRate);
		} else if (this.activity.accuracyRate > Integer.parseInt(this.activity.knowledge.getReciteScore())) {
			this.activity.app.user.setTrophyNumber(this.activity.app.user.getTrophyNumber()
					+ (this.activity.accuracyRate - Integer.parseInt(this.activity.knowledge.getReciteScore())));
		}
		this.activity.handler.sendEmptyMessage(0);
	}
}
