/*
 * Applies a successful praise locally. It sends message 0 with a success text, increments the
 * stored zan count of the comment at the captured position, then sends message 2.
 */
package org.renlabex.wenba.modules.interesting.debateinfo.ui;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.DebateInfoUserComment;

final class ZanResponseListener implements ResponseListener {
    private final int position;
    final  DebateInfoDetailActivity activity;

    ZanResponseListener(DebateInfoDetailActivity debateInfoDetailActivity, int commentPosition) {
        activity = debateInfoDetailActivity;
        this.position = commentPosition;
    }

    @Override
    public final void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, "点赞成功！"));
        // The position captured when the request was made indexes the current comments list.
        DebateInfoUserComment comment = activity.comments.get(position);
        // The count is stored as a string, so it is parsed, incremented and written back: "7"
        // becomes "8". A non-numeric value throws NumberFormatException before message 2 is sent.
        comment.setZanNumber(String.valueOf(1 + Integer.parseInt(comment.getZanNumber())));
        activity.handler.sendEmptyMessage(2);
    }
}
