/*
 * Starts the group-list request when the cover image is tapped, exactly as ShareGroupClickListener
 * does for the group button.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;

final class CoverClickListener implements View.OnClickListener {
  private final KnowledgeBellesLettersDetailActivity activity;

  CoverClickListener(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    //群列表请求
    GetGroupByIdRequest groupRequest = new GetGroupByIdRequest(activity.application4.user.getId());
    // Results go to GroupListResponseListener, which fills activity.groups and triggers the group
    // sheet; failures go to GroupListErrorListener.
    RequestManager.getInstance().asynGetResponse(groupRequest, new GroupListResponseListener(activity), new GroupListErrorListener(activity));
  }
}
