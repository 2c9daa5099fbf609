/*
 * Handles messages for MineReciteTextBookActivity. Message 0 ends the pull-to-refresh animation, 1
 * shows the activity's records list, and 3 shows msg.obj as a custom toast; any other code is
 * ignored.
 */
package org.renlabex.wenba.modules.cogradient;

import android.os.Handler;
import android.os.Message;

import org.renlabex.wenba.modules.base.view.pullview.PullToRefreshBase.Mode;
import org.renlabex.wenba.modules.cogradient.adapter.TextBookUserReciteAdapter;
import org.renlabex.wenba.util.DisplayUtils;

final class MineReciteHandler implements Handler.Callback {
    final MineReciteTextBookActivity activity;

    MineReciteHandler(MineReciteTextBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.listView.onRefreshComplete();
                break;
            case 1:
                // With no records, the list mode is left unchanged and the adapter, if any, redraws
                // the emptied list.
                if (activity.records != null && activity.records.size() > 0) {
                    activity.listView.setMode(Mode.BOTH);// 开启上下拉刷新模式
                    // Each non-empty update builds a fresh adapter over the current records, so
                    // the list shows whatever records holds at that moment; refresh in both
                    // directions is enabled first.
                    activity.adapter = new TextBookUserReciteAdapter(
                            activity.context, activity.records);

                    activity.listView.setAdapter(activity.adapter);
                    activity.adapter.notifyDataSetChanged();
                } else if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                break;
            case 3:
                DisplayUtils.showCustomTextToast(activity.context,
                        msg.obj.toString(), false);
                break;
            default:
                break;
        }
        // Returning false lets the owning Handler's own handleMessage run after this callback, as
        // the Handler.Callback contract specifies.
        return false;
    }
}
