/*
 * Runs the content screen's UI updates for four message codes: 0 shows msg.obj as a toast, 1
 * rebuilds the list from reciteList, 2 ends the pull-to-refresh indicator, and 3 opens the key
 * dialog for a WenbaInfo in msg.obj. The listeners post these codes rather than touching views
 * directly.
 */
package org.renlabex.wenba.modules.recite2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.renlabex.wenba.entitys.WenbaInfo;
import org.renlabex.wenba.modules.recite.adapter.WenbaInfoAdapter;
import org.renlabex.wenba.util.DisplayUtils;

final class RbjjContentHandler extends Handler {
    final RbjjContentActivity activity;

    RbjjContentHandler(RbjjContentActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                DisplayUtils.showCustomTextToast(this.activity.context, msg.obj.toString(), false);
                break;
            case 1:
                Log.e("LiveFragment", " threadName:" + Thread.currentThread().getName()
                        + ",old list size : " + this.activity.infos.size());
                // infos is cleared and then refilled from reciteList, so it ends as a copy; for
                // example, 20 old items and 30 loaded give 30, not 50.
                this.activity.infos.clear();
                this.activity.infos.addAll(this.activity.reciteList);
                Log.e("LiveFragment", " threadName:" + Thread.currentThread().getName()
                        + ",new list size : " + this.activity.infos.size());
                // A new adapter is built each time, so it picks up infos even when the error
                // listener has replaced that list object.
                this.activity.contentAdapter = new WenbaInfoAdapter(this.activity.context,
                        this.activity.infos);
                this.activity.listView.setAdapter(this.activity.contentAdapter);
                this.activity.contentAdapter.notifyDataSetChanged();
                break;
            case 2:
                this.activity.listView.onRefreshComplete();
                break;
            case 3:
                WenbaInfo info = (WenbaInfo) msg.obj;
                RbjjContentActivity.showKeyDialog(this.activity, info, "no");
                break;
            default:
        }
    }
}
