/*
 * Finishes a group disband. On any response it shows a success toast, opens MineGroupActivity with
 * mViewFlowPosition 1, and finishes the chat screen.
 */
package org.renlabex.wenba.modules.im;

import android.content.Intent;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.group.ui.MineGroupActivity;

final class DisbandGroupResponseHandler implements ResponseListener {

	final ChatActivity activity;

	DisbandGroupResponseHandler(final ChatActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onResponse(Response response, ApiRequest request, RequestThread thread) {

		// The response is not read; each callback takes the same success path.
		ToastHelper.getHandlerToastUI(activity.context, "成功解散小组");
		Intent intent = new Intent(activity.context, MineGroupActivity.class);
		intent.putExtra("mViewFlowPosition", 1);
		activity.startActivity(intent);
		// finish comes after startActivity, so the chat of the disbanded group is removed from the
		// back stack once the group list is on its way.
		activity.finish();
	}
}
