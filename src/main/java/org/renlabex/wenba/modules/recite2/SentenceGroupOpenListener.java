/*
 * On a response, opens SentenceGroupListActivity for the WenbaInfo captured at construction and
 * passes it as the wenbaInfo extra. The response body is not read, so only the arrival of the
 * response matters here.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.WenbaInfo;

final class SentenceGroupOpenListener implements ResponseListener {
	private final WenbaInfo info;
	final RbjjContentActivity activity;

	SentenceGroupOpenListener(RbjjContentActivity activity2, WenbaInfo info2) {
		this.activity = activity2;
		this.info = info2;
	}

	public final void onResponse(Response response, ApiRequest apiRequest, RequestThread thread) {
		Intent intent = new Intent(this.activity.context, SentenceGroupListActivity.class);
		intent.putExtra("wenbaInfo", this.info);
		this.activity.context.startActivity(intent);
	}
}
