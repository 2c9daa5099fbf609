package org.renlabex.wenba.modules.remind;

import android.content.Intent;

import java.io.Serializable;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 背诵结果提交成功后打开成绩页，并关闭背诵页
 */
final class ReciteResultCallback implements ResponseListener {
	final RemindIatActivity activity;

	ReciteResultCallback(RemindIatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		Intent intent = new Intent(activity.context, RemindReciteFinishActivity.class);
		intent.putExtra("position", activity.position);
		intent.putExtra("reciteContent", activity.reciteText);
		intent.putExtra("accuracyrate", activity.accuracyRate);
		intent.putExtra("lessback", (Serializable) activity.lessWords);
		intent.putExtra("moreback", (Serializable) activity.moreWords);
		intent.putExtra("remindInfo", activity.remindInfo);
		intent.putExtra("useTime", activity.useTime);
		activity.startActivity(intent);
		activity.finish();
	}
}
