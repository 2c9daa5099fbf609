/*
 * Runs the list screen's UI steps by message code. Code 1 repaints the adapter, 2 ends the
 * pull-to-refresh animation, and 3 toasts msg.obj. msg.obj must therefore be non-null for code 3.
 * Returning false lets the Handler's own handleMessage run afterwards.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.util.DisplayUtils;

final class MineWeekTestListHandler implements Handler.Callback {
    final MineWeekTestListActivity activity;

    MineWeekTestListHandler(MineWeekTestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 加载完成
                activity.adapter.notifyDataSetChanged();
                break;
            case 2: // 刷新完成
                activity.refreshView.onRefreshComplete();
                break;
            case 3: // Toast提示
                DisplayUtils.showCustomTextToast(activity.context, msg.obj.toString(), false);
                break;
        }
        return false;
    }
}
