/*
 * Writes a TextBookRank response into the rank screen. The result becomes myRank and, when
 * present, supplies the header picture, rank number, name and, for rankKind 1, the score with 分.
 * Without a result the header uses the app user's own picture and nickname. Afterwards rankItems
 * is extended or rebuilt according to loadMore, and the adapter is notified.
 */
package org.renlabex.wenba.modules.home;

import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.TextBookRank;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.protocol.response.ObjectResponse;

final class RankDetailUpdateTask implements Runnable {

	final RankDetailSuccessListener listener;

	private final Response response;

	private final boolean loadMore;

	RankDetailUpdateTask(RankDetailSuccessListener listener, Response response, boolean loadMore) {
		this.listener = listener;
		this.response = response;
		this.loadMore = loadMore;
	}

	@Override
	public void run() {
		listener.activity.myRank = (TextBookRank) ((ObjectResponse) response).result;
		// page advances by 10 per response on both loadMore paths, e.g. 20 becomes 30.
		listener.activity.page += 10;
		if (listener.activity.myRank != null) {
			try {
				listener.activity.application.getCache().handleImageView(
						listener.activity.avatarImage,
						listener.activity.myRank.getUserPic(), "Maps");
			} catch (Exception e) {
				throw new RuntimeException(
						"Caught exception retrieving image: ", e);
			}
			listener.activity.nameText.setText(listener.activity.myRank.getRankNumber() + "");
			listener.activity.scoreText.setText(listener.activity.myRank.getUserName());
			if (1 == listener.activity.rankKind) {
				listener.activity.rankText
						.setText(listener.activity.myRank.getIntegral() + "分");
			}
		} else {
			try {
				listener.activity.application.getCache().handleImageView(
						listener.activity.avatarImage,
						listener.activity.application.user.getPicUrl(), "Maps");
			} catch (Exception e) {
				throw new RuntimeException(
						"Caught exception retrieving image: ", e);
			}

			listener.activity.scoreText
					.setText(listener.activity.application.user.getNickName());
			if (1 == listener.activity.rankKind) {
				listener.activity.rankText.setText("0");
			}
		}

		if (loadMore) {
			// In append mode, a missing result or an empty row list triggers a toast, and any rows
			// that exist are still appended.
			if (listener.activity.myRank == null
					|| listener.activity.myRank.getTextBookRankList().size() == 0) {
				ToastHelper.getHandlerToastUI(listener.activity.context, "没有更多信息" );
			}
			if (listener.activity.myRank != null) {
				listener.activity.rankItems.addAll(listener.activity.myRank.getTextBookRankList());
			}
		} else {
			// A non-append load empties rankItems before refilling, so with a null result the list
			// ends up empty.
			listener.activity.rankItems.clear();
			if (listener.activity.myRank != null) {
				listener.activity.rankItems.addAll(listener.activity.myRank.getTextBookRankList());
			}
		}
		// The adapter is notified on every path so the list redraws from rankItems.
		listener.activity.adapter.notifyDataSetChanged();
	}

}
