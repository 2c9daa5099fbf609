/*
 * Handles a successful group application. It toasts "application succeeded" through message 3,
 * marks the search result at selectedPosition with status 7 and sends message 8 to refresh the
 * search-result adapter. selectedPosition must still point at the applied group, as
 * MineGroupItemClickListener2 set it.
 */
package org.renlabex.wenba.modules.group.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Group;

final class GroupApplyResponseListener implements ResponseListener {
    final MineGroupActivity activity;
    GroupApplyResponseListener(MineGroupActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread thread) {
        activity.handler.sendMessage(activity.handler.obtainMessage(3, "申请成功"));
        activity.searchResults.get(activity.selectedPosition).setInGroupStatus(7);
        activity.handler.sendEmptyMessage(8);
    }
}
