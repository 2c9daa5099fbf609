/*
 * Reacts to pulls on the rank list. Either direction first labels the refresh view with the
 * current date and time as the last update. It then asks RankListActivity to load rankings,
 * passing false for a pull down and true for a pull up, and marks the refresh complete.
 */
package org.renlabex.wenba.modules.cogradient;

import android.text.format.DateUtils;
import android.widget.ListView;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase;
import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshListener;

final class RankListRefreshListener implements PullToRefreshListener<ListView> {
	final RankListActivity activity;

	RankListRefreshListener(RankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME |

				DateUtils.FORMAT_SHOW_DATE |

				DateUtils.FORMAT_ABBREV_ALL);

		refreshView.setLastUpdatedLabel(label);

		activity.loadRankings(false);
		// The indicator is closed as soon as loadRankings returns, without waiting for any result
		// it may deliver later.
		activity.listView.onRefreshComplete();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = "上次更新时间\n" + DateUtils.formatDateTime(activity.context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME |

				DateUtils.FORMAT_SHOW_DATE |

				DateUtils.FORMAT_ABBREV_ALL);

		refreshView.setLastUpdatedLabel(label);

		activity.loadRankings(true);
		activity.listView.onRefreshComplete();
	}
}
