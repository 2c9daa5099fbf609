/*
 * Turns the response for a reading item into navigation. When the result is non-null,
 * ReadInfoDetailActivity starts with it under "readInfo" plus the position fixed at construction.
 * A null result makes the callback return without navigating.
 */
package org.renlabex.wenba.modules.im;

import android.content.Intent;

import java.io.Serializable;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.interaction.readinfo.ui.ReadInfoDetailActivity;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class ReadInfoResponseHandler implements ResponseListener {

	final ChatActivity activity;

	/**
	 * List position of the item that led to this request, passed through unchanged as the
	 * "position" extra.
	 */
	private final int position;

	ReadInfoResponseHandler(final ChatActivity activity, final int position) {

		this.activity = activity;

		this.position = position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {

		ObjectResponse mResponse = (ObjectResponse) response;
		if (mResponse.result == null) {
			return;
		}
		Intent intent = new Intent(activity.context, ReadInfoDetailActivity.class);
		// The result must be Serializable for putExtra; a result of another type makes the cast
		// throw ClassCastException.
		intent.putExtra("readInfo", (Serializable) mResponse.result);
		intent.putExtra("position", position);
		activity.startActivity(intent);
	}
}
