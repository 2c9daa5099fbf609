/*
 * Reacts to the error of a request made from RbjjContentActivity for one WenbaInfo, branching on
 * the error type; a null error or any other type does nothing.
 */
package org.renlabex.wenba.modules.recite2;

import android.content.Intent;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.entitys.WenbaInfo;

final class PurchaseErrorListener implements ErrorListener {
	private final WenbaInfo info;
	final RbjjContentActivity activity;

	PurchaseErrorListener(RbjjContentActivity activity2, WenbaInfo info2) {
		this.activity = activity2;
		this.info = info2;
	}

	public final void onError(ResponseError error, ApiRequest apiRequest, RequestThread thread) {
		if (error != null) {
			if (error.getErrorType() == 115) {
				// Type 115 hands the captured info to the activity's handler as message 3.
				this.activity.handler.sendMessage(this.activity.handler.obtainMessage(3, this.info));
			} else if (error.getErrorType() == 116) {
				// Type 116 takes the item at index loadedPages in the activity's infos, not the
				// captured info. It sets its attention flag, subtracts its key number from the
				// user's currency (e.g. 10.0 minus "2" leaves 8.0) and opens its sentence group
				// list.
				WenbaInfo sentenceInfo = (WenbaInfo) this.activity.infos.get(this.activity.loadedPages);
				sentenceInfo.setAttentionFlag("yes");
				// parseFloat throws NumberFormatException on a non-numeric key number, which stops
				// before the list opens.
				this.activity.app.user.setCurrency(this.activity.app.user.getCurrency() - Float.parseFloat(sentenceInfo.getKeyNumber()));
				Intent intent = new Intent(this.activity.context, SentenceGroupListActivity.class);
				intent.putExtra("wenbaInfo", sentenceInfo);
				this.activity.context.startActivity(intent);
			}
		}
	}
}
