/*
 * Turns messages sent to InterestingFragment's handler into view updates: refreshing the adapter,
 * ending the grid's pull-to-refresh, showing a toast, or filling in the score and rank text from a
 * user-info object.
 */
package org.renlabex.wenba.modules.interesting;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.entitys.BreakThroughOrDebateWrongUserInfo;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class BreakThroughHandlerCallback implements Handler.Callback {

    final InterestingFragment fragment;

    BreakThroughHandlerCallback(InterestingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        // Codes 1 and 3 run the same adapter refresh. Code 0 needs msg.obj to carry the toast
        // text, and code 4 needs it to be a BreakThroughOrDebateWrongUserInfo, because of the
        // toString call and the cast.
        switch (msg.what) {
        case 1:
            fragment.adapter.notifyDataSetChanged();
            break;
        case 2:
            fragment.gridView.onRefreshComplete();
            break;
        case 3:
            fragment.adapter.notifyDataSetChanged();
            break;
        case 0:
            ToastHelper.getHandlerToastUI(fragment.context, msg.obj.toString());
            break;
        case 4:
            BreakThroughOrDebateWrongUserInfo userInfo = (BreakThroughOrDebateWrongUserInfo) msg.obj;
            fragment.scoreText.setText("得分:" + userInfo.getUserScore());
            fragment.headerText.setText("排名:" + userInfo.getUserRank());
            break;
        }
        // Returning false marks the message as not consumed, so Handler.handleMessage still runs
        // after this callback.
        return false;
    }
}
