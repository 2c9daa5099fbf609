/*
 * Fetches the current user's groups when the title bar's group button is tapped.
 * GroupListResponseListener then fills the activity's groups and opens the sheet, and
 * GroupListErrorListener handles failures.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import android.view.View;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.protocol.request.GetGroupByIdRequest;

final class ShareGroupClickListener implements View.OnClickListener {
  private final KnowledgeBellesLettersDetailActivity activity;

  ShareGroupClickListener(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {

    GetGroupByIdRequest groupRequest = new GetGroupByIdRequest(activity.application4.user.getId());
    RequestManager.getInstance().asynGetResponse(groupRequest, new GroupListResponseListener(activity), new GroupListErrorListener(activity));
  }
}
