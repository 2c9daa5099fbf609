/*
 * Runs UI updates that the fragment and its listeners post, chosen by message code. Code 0 toasts
 * msg.obj, codes 1 and 3 refresh the adapter, code 2 ends the pull indicator, and code 4 shows
 * score and rank from a user info object.
 */
package org.renlabex.wenba.modules.interesting;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class FragmentMessageHandler implements Handler.Callback {

	final DebateWrongFragment host;

	FragmentMessageHandler(final DebateWrongFragment host) {
		this.host = host;
	}

	@Override
	public final boolean handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(host.context, msg.obj.toString());
			break;
		case 1:
			host.adapter.notifyDataSetChanged();
			break;
		case 2:
			host.gridView.onRefreshComplete();
			break;
		case 3:
			host.adapter.notifyDataSetChanged();
			break;
		case 4:
			BreakThroughOrDebateWrongUserInfo userInfo = (BreakThroughOrDebateWrongUserInfo) msg.obj;
			host.scoreText.setText("得分:" + userInfo.getUserScore());
			host.rankText.setText("排名:" + userInfo.getUserRank());
			break;
		}

		// Returning false lets Handler.handleMessage run afterwards as well.
		return false;
	}
}
