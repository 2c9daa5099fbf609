/*
 * On a successful unlock, updates local state and opens the level straight away.
 */
package org.renlabex.wenba.modules.interesting;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateWrongInfo;
import org.renlabex.wenba.modules.interesting.debatewrong.ui.DebateWrongContentActivity;

final class UnlockResponseListener implements ResponseListener {
	
	private final DebateWrongInfo debateWrongInfo;
	
	final DebateWrongFragment host;
	
	UnlockResponseListener(final DebateWrongFragment host, final DebateWrongInfo debateWrongInfo) {
		this.host = host;
		this.debateWrongInfo = debateWrongInfo;
	}

	@Override
	public final void onResponse(Response response,
			ApiRequest apiRequest, RequestThread requestThread) {
		// The local key count drops by one without a fresh user reload. The key label changes only
		// the next time onActivityResult or a reloading onResume calls updateKeyCount.
		host.app.user.setCurrency(host.app.user.getCurrency()-1);
		debateWrongInfo.setUnnlockFlag("yes");
		// Goes directly to the answer screen rather than the result screen, reusing host.position,
		// the cell tapped before the dialog; request code 0 brings the result back to
		// onActivityResult.
		Intent intent = new Intent(host.context, DebateWrongContentActivity.class);
		intent.putExtra("debateWrongInfo", debateWrongInfo);
		intent.putExtra("position", host.position);
		host.startActivityForResult(intent, 0);
	}
}
