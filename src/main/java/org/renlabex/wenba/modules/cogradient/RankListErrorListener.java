/*
 * Error callback for a rank list request that turns the error into messages on the activity's
 * handler. loadMore tells whether the request appended a page or refreshed the list.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;

final class RankListErrorListener implements ErrorListener
{
	final RankListActivity activity;

	private final boolean loadMore;

	RankListErrorListener(RankListActivity activity, boolean loadMore)
	{
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onError(ResponseError error, ApiRequest request,
			RequestThread responseThread)
	{
		// A null error is dropped without sending any message.
		if (error == null)
			return;
		switch (error.getErrorType())
		{
		// On a refresh (loadMore false), message 1 is sent first and then message 2 with the toast
		// text; on a load-more, only message 2 is sent.
		case 100005:// 查询结果为空，没有更多数据
			if (!loadMore)// 下拉刷新
			{
				activity.handler.sendEmptyMessage(1);
			}
			activity.handler.sendMessage(activity.handler.obtainMessage(
					2, "没有更多查询结果！"));
			break;

		default:
			activity.handler.sendMessage(activity.handler.obtainMessage(
					2, error.getErrorDesc()));
			break;
		}
	}
}
