/*
 * Once an item's detail request returns a non-null result, sends it to the handler as message 1
 * and opens MustReciteContentActivity for it, passing the classification's name and id, the tapped
 * position and the list total.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.MustReciteInfo;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class InfoListItemResponseListener implements ResponseListener {
	
	final MustReciteInfoListActivity activity;

	private final int position;

	InfoListItemResponseListener(MustReciteInfoListActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void onResponse(Response response, ApiRequest obj,	RequestThread level) {
		ObjectResponse res = (ObjectResponse) response;
		// A null result does nothing: no message is sent and no screen opens.
		if (res.result != null) {
			activity.handler.sendMessage(activity.handler.obtainMessage(1, res.result));
			Intent intent = new Intent(activity.context, MustReciteContentActivity.class);
			intent.putExtra("mustReciteInfo", (MustReciteInfo) res.result);
			intent.putExtra("mustReciteClassificationName", activity.classification.getName());
			intent.putExtra("mustReciteClassificationId", activity.classification.getId());
			intent.putExtra("position", position);
			// selectedIndex holds the total count stored from the last page response, which is why
			// it is passed as total.
			intent.putExtra("total", activity.selectedIndex);
			// Request code 0 marks the result that comes back from the content screen.
			activity.startActivityForResult(intent, 0);
		}
	}
}
