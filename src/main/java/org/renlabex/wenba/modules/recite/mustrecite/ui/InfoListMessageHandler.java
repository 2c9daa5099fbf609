/*
 * Runs info list UI updates on the handler's thread: 0 toasts msg.obj, 1 redraws the adapter, 2
 * ends the pull-to-refresh, and 4 shows the rank's points, its ranking and an accuracy figure.
 */
package org.renlabex.wenba.modules.recite.mustrecite.ui;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class InfoListMessageHandler implements Handler.Callback {
	
	final MustReciteInfoListActivity activity;
	
	InfoListMessageHandler(MustReciteInfoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
			break;
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		case 2:
			activity.listView.onRefreshComplete();
			break;
		case 4:
			TextBookRank bookRank=(TextBookRank) msg.obj;
			activity.ratingView.setText(bookRank.getIntegral() + "分");
			activity.badgeView.setText("排名:" + bookRank.getRankNumber());
			// Points and item count are both parsed from strings, so the figure below is computed
			// with integer arithmetic.
			int score=Integer.parseInt(bookRank.getIntegral().toString());
			int total=Integer.parseInt(activity.classification.getMinerecireNumber());
			if(score==0){
				activity.hintView.setText("准确率:"+0+"%");
			}else {
				// Integer division by the classification's item count, e.g. 250 points over 5
				// items shows 50%; a score of 0 skips the division and shows 0%.
				int persent=score/total;
				activity.hintView.setText("准确率:"+persent+"%");
			}
			break;
		default:
			break;
		}
		return false;
	}
}
