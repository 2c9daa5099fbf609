/*
 * Turns the message codes that other callbacks post to the list fragment into view changes: a
 * toast with the message text, an adapter refresh, the end of the pull-to-refresh animation, or
 * new text for the four statistics labels.
 */
package org.renlabex.wenba.modules.interaction;

import android.os.Message;

import org.renlabex.wenba.entitys.ReadInfoUserInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class ReadInfoHandler
		implements android.os.Handler.Callback {

	final ReadInfoListFragment fragment;

	ReadInfoHandler(ReadInfoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case ReadInfoListFragment.LOAD_START:
			ToastHelper.getHandlerToastUI(fragment.context,
					msg.obj.toString());
			break;
		case ReadInfoListFragment.UPDATE_DATA:
			fragment.adapter.notifyDataSetChanged();
			break;
		case ReadInfoListFragment.REFRESH_COMPLETE:
			fragment.listView.onRefreshComplete();
			break;
		case ReadInfoListFragment.UPDATE_STATISITS:
			// msg.obj must be a ReadInfoUserInfo; each value is shown as returned, with only a
			// label prefix added.
			ReadInfoUserInfo userInfo = (ReadInfoUserInfo) msg.obj;
			fragment.scoreLabel.setText("得分:"+userInfo.getUserScore());
			fragment.rankLabel.setText("排名:"+userInfo.getUserRank());
			fragment.likesLabel.setText("获赞:"+userInfo.getZanNumber());
			fragment.participationLabel.setText("参与:"+userInfo.getCyNumber());
			break;
		}
		// Returning false lets the Handler's own handleMessage run after this callback as well.
		return false;
	}

}
