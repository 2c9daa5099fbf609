/*
 * Applies PkFragment's handler messages to its views: code 1 shows either the empty view or a new
 * adapter over historyList, code 2 ends the pull-to-refresh, code 0 shows msg.obj as a toast, and
 * code 3 fills the summary from a PkUserInfo and may start a history load.
 */
package org.renlabex.wenba.modules.interesting;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import org.renlabex.wenba.entitys.PkUserInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;
import org.renlabex.wenba.modules.interesting.pk.adapter.PkHistoryAdapter;

final class PkHandlerCallback implements Handler.Callback {

    final PkFragment fragment;

    PkHandlerCallback(PkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        switch (msg.what) {
        case 1:
            // An empty history hides the list and shows the empty view, and leaves the existing
            // adapter unchanged.
            if (fragment.historyList == null || fragment.historyList.size() <= 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.listView.setVisibility(View.GONE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.listView.setVisibility(View.VISIBLE);
                // A new adapter is built on every non-empty update, wrapping the same historyList
                // that PkHistoryRunnable changed.
                fragment.adapter = new PkHistoryAdapter(fragment.context,
                        fragment.historyList, fragment.activity);
                fragment.listView.setAdapter(fragment.adapter);
                fragment.adapter.notifyDataSetChanged();
            }
            break;
        case 2:
            fragment.listView.onRefreshComplete();
            break;
        case 0:
            ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
            break;
        case 3:
            PkUserInfo user = (PkUserInfo) msg.obj;
            // History is requested only when the user info has a non-empty id; the summary text is
            // filled in either way.
            if (!TextUtils.isEmpty(user.getId())) {
                fragment.requestHistory(false);
            }
            fragment.scoreText.setText("得分\n" + user.getTotalScore());
            fragment.rankText.setText("排名\n" + user.getScoreRank());
            fragment.winLossText.setText("胜负\n" + user.getWinNumber() + "/"
                    + user.getLossNumber());
            // The key count drops everything from the decimal point on; for example, a currency of
            // 5.0 prints as "5.0" and is shown as "5".
            String keys = Float.valueOf(fragment.app.user.getCurrency()).toString();
            keys = keys.substring(0, keys.indexOf("."));
            fragment.keyText.setText("钥匙\n"
                    + keys);
            break;
        }
        // Returning false leaves the message unconsumed, so Handler.handleMessage still runs.
        return false;
    }
}
