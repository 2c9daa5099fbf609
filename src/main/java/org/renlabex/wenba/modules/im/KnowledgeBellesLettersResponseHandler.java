/*
 * Turns the response for a belles-lettres knowledge item into navigation. With a non-null result,
 * KnowledgeBellesLettersDetailActivity starts with that result under "knowledgeBellesLettres" and
 * with the position given at construction. A null result leaves the screen unchanged.
 */
package org.renlabex.wenba.modules.im;

import android.content.Intent;

import java.io.Serializable;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.knowledge.bellesletters.ui.KnowledgeBellesLettersDetailActivity;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class KnowledgeBellesLettersResponseHandler implements ResponseListener {

	final ChatActivity activity;

	/**
	 * List position of the item that led to this request, sent unchanged as the "position" extra.
	 */
	private final int position;

	KnowledgeBellesLettersResponseHandler(final ChatActivity activity, final int position) {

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
		Intent intent = new Intent(activity.context, KnowledgeBellesLettersDetailActivity.class);
		// The extra key is spelled "knowledgeBellesLettres", and the detail screen must read that
		// exact spelling. The result must be Serializable or the cast throws.
		intent.putExtra("knowledgeBellesLettres", (Serializable) mResponse.result);
		intent.putExtra("position", position);
		activity.startActivity(intent);
	}
}
