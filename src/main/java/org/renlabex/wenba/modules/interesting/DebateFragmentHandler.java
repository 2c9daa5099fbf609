/*
 * Applies messages sent to DebateFragment.handler to its views: a toast, an adapter refresh, the
 * end of the pull-to-refresh state, or the four user stat labels.
 */
package org.renlabex.wenba.modules.interesting;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DebateFragmentHandler implements Handler.Callback {

	final DebateFragment fragment;
	
	DebateFragmentHandler(DebateFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// msg.obj must be non-null, because its toString is the toast text.
			ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
			break;
		case 1:
			fragment.adapter.notifyDataSetChanged();
			break;
		case 2:
			fragment.listView.onRefreshComplete();
			break;
		case 4:
			// Case 4 expects a ReadInfoUserInfo in msg.obj, as sent by UserInfoLoadListener.
			ReadInfoUserInfo info = (ReadInfoUserInfo)msg.obj;
			fragment.scoreText.setText("得分:" + info.getUserScore());
			fragment.rankText.setText("排名:" + info.getUserRank());
			fragment.likeText.setText("获赞:" + info.getZanNumber());
			fragment.joinText.setText("参与:" + info.getCyNumber());
			break;
		default:
			break;
		}
		// Returning false lets Handler also run its own handleMessage after this callback.
		return false;
	}
	
}
