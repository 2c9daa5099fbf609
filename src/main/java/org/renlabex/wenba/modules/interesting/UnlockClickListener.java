/*
 * Confirm button of the unlock dialog; it asks the server to unlock the level this listener was
 * built with.
 */
package org.renlabex.wenba.modules.interesting;

import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.protocol.challenge.UnlockExtracurricularRequest;

final class UnlockClickListener implements View.OnClickListener {
	
	private final DebateWrongInfo debateWrongInfo;
	
	final DebateWrongFragment host;
	
	UnlockClickListener(final DebateWrongFragment host, final DebateWrongInfo debateWrongInfo) {
		this.host = host;
		this.debateWrongInfo = debateWrongInfo;
	}

	@Override
	public final void onClick(View v) {
		// Sends the user id, the level id and the string "1". Success goes to
		// UnlockResponseListener with the same level, and failure goes to UnlockErrorListener.
		RequestManager.getInstance().asynGetResponse(new UnlockExtracurricularRequest(host.app.user.getId(), debateWrongInfo.getId(), "1"), new UnlockResponseListener(host, debateWrongInfo), new UnlockErrorListener(host));
	}
}
