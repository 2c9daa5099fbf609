/*
 * Runs after the trophy update request succeeds and adjusts the trophy count on the application's
 * user by the activity's accuracy; the response itself is not read. With no earlier recite score,
 * the full accuracy is added. Otherwise only an improvement counts: an earlier score of 70 and
 * accuracy 85 adds 15, while accuracy 60 adds nothing. Message 1 is then sent to the activity's
 * handler.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import android.text.TextUtils;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;

/**
 * 更新奖杯Callback
 */
final class TrophyUpdateCallback implements ResponseListener 
{
	final MasterClassicsIatActivity activity;

	TrophyUpdateCallback(MasterClassicsIatActivity masterclassicsiatactivity)
	{
		activity = masterclassicsiatactivity;
	}

	public final void onResponse(Response response, ApiRequest request, RequestThread thread)
	{
		if (TextUtils.isEmpty(activity.info.getReciteScore())) 
		{
			activity.application.user.setTrophyNumber(activity.application.user.getTrophyNumber() +  activity.accuracy);
		} else
		{
			if (activity.accuracy > Integer.parseInt(activity.info.getReciteScore())) 
			{
				int i = activity.accuracy - Integer.parseInt(activity.info.getReciteScore());
				activity.application.user.setTrophyNumber(activity.application.user.getTrophyNumber() + i);
			}
		}
		activity.handler.sendEmptyMessage(1);
	}
}
