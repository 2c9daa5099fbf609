package org.renlabex.wenba.modules.worship;

import android.content.Intent;

import java.io.Serializable;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 背诵结果提交成功后打开成绩页，并关闭背诵页
 */
final class ReciteSubmitListener implements ResponseListener {
	final WorshipIatActivity activity;

	ReciteSubmitListener(WorshipIatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Response response, ApiRequest request, RequestThread thread) {
		Intent intent = new Intent(activity.context, ReciteFinishActivity.class);
		intent.putExtra("mStart", activity.startMode);
		intent.putExtra("reciteContent", activity.recognizedText);
		intent.putExtra("accuracyrate", activity.accuracy);
		intent.putExtra("lessback", (Serializable) activity.missingChars);
		intent.putExtra("moreback", (Serializable) activity.extraChars);
		intent.putExtra("useTime", activity.useTime);
		activity.startActivity(intent);
		activity.finish();
	}
}
