/*
 * Handles a loaded page of comments for PiazzaCommentListActivity: it advances the activity's page
 * offset and copies the current comments into a new list. For a load-more response it also merges
 * the new page into that copy. The merged list and the raw page go to PiazzaRefreshTask, which is
 * posted to the main thread, so this callback only reads activity.comments and never changes it.
 */
package org.renlabex.wenba.modules.piazza.ui;

import java.util.ArrayList;
import java.util.List;

import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.renlabex.wenba.entitys.PiazzaInfoComment;
import org.renlabex.wenba.modules.base.thread.MainThreadPoster;
import org.renlabex.wenba.protocol.response.ListResponse;

final class CommentLoadResponseListener implements ResponseListener {
    final PiazzaCommentListActivity activity;
    private final boolean loadMore;

    CommentLoadResponseListener(PiazzaCommentListActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
        final ArrayList temComments = (ArrayList) ((ListResponse) response).items;
        // pageNo grows by 10 on every response, for example 0 then 10 then 20, and it still grows
        // when the page comes back empty.
        activity.pageNo = activity.pageNo + 10;
        List comments = new ArrayList();
        comments.addAll(activity.comments);
        // When loadMore is false, comments stays a plain copy of the old list, and the fresh page
        // reaches the task only through temComments.
        if (loadMore) {
            // drop existing comments that come back again, then append the new page
            List removes = new ArrayList();
            for (int i = 0; i < temComments.size(); i++) {
                for (int j = 0; j < comments.size(); j++) {
                    // Ids are matched with equals(). For example, with existing ids [a, b, c] and
                    // a page [c, d], the old c is dropped and the result is [a, b, c, d], where c
                    // now comes from the new page.
                    if (((PiazzaInfoComment) temComments.get(i)).getId().equals(((PiazzaInfoComment) comments.get(j)).getId())) {
                        removes.add(comments.get(j));
                    }
                }
            }
            comments.removeAll(removes);
            comments.addAll(temComments);
        }
        MainThreadPoster.getHandlerPostUI(new PiazzaRefreshTask(this, loadMore, comments, temComments));
    }
}
