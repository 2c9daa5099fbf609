/*
 * Applies one rank list response to RankListActivity. It stores the ranking, advances the page and
 * fills the header with the ranked entry, or with the current user when there is none. It then
 * appends to or replaces the list and refreshes the adapter.
 */
package org.renlabex.wenba.modules.cogradient;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class RankListUpdater implements Runnable
{
	final RankListResponseListener listener;

	private final Response response;

	private final boolean loadMore;

	RankListUpdater(RankListResponseListener listener, Response response,
			boolean loadMore)
	{
		this.listener = listener;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public final void run()
	{
		// The response must be an ObjectResponse or the cast throws; a null result leads to the
		// fallback branch below.
		listener.activity.selectedRank = (TextBookRank) ((ObjectResponse) response).result;
		// page grows by 10 on every response, including refreshes and responses with empty or null
		// results.
		listener.activity.page += 10;
		if (listener.activity.selectedRank != null)
		{
			try
			{
				listener.activity.application.getCache().handleImageView(
						listener.activity.avatar,
						listener.activity.selectedRank.getUserPic(), "Maps");
			} catch (Exception e)
			{
				// Image loading failures are rethrown unchecked, which stops the rest of this
				// update.
				throw new RuntimeException("Caught exception retrieving image: ", e);
			}
			// nameText receives the rank number, and scoreText receives the user name.
			listener.activity.nameText.setText("" + listener.activity.selectedRank.getRankNumber());// 排名
			listener.activity.scoreText.setText(listener.activity.selectedRank.getUserName());
			if (1 == listener.activity.rankType)
			{
				// 排行类型为1时显示积分
				listener.activity.rankText.setText(listener.activity.selectedRank.getIntegral() + "分");// 总分
			}
		} else
		{
			try
			{
				listener.activity.application.getCache().handleImageView(
						listener.activity.avatar,
						listener.activity.application.user.getPicUrl(), "Maps");
			} catch (Exception e)
			{
				throw new RuntimeException("Caught exception retrieving image: ", e);
			}
			listener.activity.scoreText.setText(listener.activity.application.user.getNickName());
			if (1 == listener.activity.rankType)
			{
				// 排行类型为1时显示积分
				listener.activity.rankText.setText("0");
			}
		}

		// With no ranking, the list is left as it is, but the adapter is still notified below.
		if (listener.activity.selectedRank != null)
		{
			if (loadMore)
			{// 加载更多
				// Example: a load-more that returns an empty list shows "没有更多信息" and appends
				// nothing.
				if (listener.activity.selectedRank.getTextBookRankList().size() == 0)
				{
					ToastHelper.getHandlerToastUI(listener.activity.context,
							"没有更多信息");
				}
				listener.activity.rankList.addAll(listener.activity.selectedRank.getTextBookRankList());
			} else
			{// 下拉刷新
				listener.activity.rankList.clear();
				listener.activity.rankList.addAll(listener.activity.selectedRank.getTextBookRankList());
			}
		}

		listener.activity.adapter.notifyDataSetChanged();
	}
}
