/*
 * Error callback for the activity's paged list request; the loadMore flag set at construction
 * separates a first load from a next-page load. Error type 100005 only produces a toast, and on a
 * first load it also sends message 1 so the list is refreshed. Every other error is forwarded as
 * message 0 carrying its description, which the handler shows as a toast.
 */
package org.renlabex.wenba.modules.recite.masterclassics.ui;

import org.seldenor.framework.cookie.ErrorListener;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.ResponseError;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class PageLoadErrorListener implements ErrorListener 
{
	final MasterClassicsInfoListActivity activity;
	private final boolean loadMore;

	PageLoadErrorListener(MasterClassicsInfoListActivity masterclassicsinfolistactivity, boolean flag)
	{
		activity = masterclassicsinfolistactivity;
		loadMore = flag;
	}

	public final void onError(ResponseError responseerror, ApiRequest apirequest, RequestThread requestthread)
	{
		// A null error is ignored entirely.
		if (responseerror != null) 
		{
			if (responseerror.getErrorType() == 100005)
			{
				if (!loadMore)
				{
					ToastHelper.getHandlerToastUI(activity.context, "没有找到相关信息");
					activity.handler.sendEmptyMessage(1);
				} else 
				{
					ToastHelper.getHandlerToastUI(activity.context, "没有更多信息");
				}
			} else 
			{
				activity.handler.sendMessage(activity.handler.obtainMessage(0, responseerror.getErrorDesc()));
			}
		}
	}
}
