/*
 * Callback notified by DeleteCompleteRunnable once a comment has left CommentAdapter's list.
 */
package org.renlabex.wenba.modules.accumulation.adapter;

public interface DeleteListener {

    /**
     * 删除回调
     */
    void onDeleteListener();
}
