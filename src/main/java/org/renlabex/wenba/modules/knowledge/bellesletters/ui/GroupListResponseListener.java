/*
 * Copies a successful group-list response into the activity's groups, then sends message 1 so that
 * DetailHandlerCallback shows the group sheet.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestThread;
import org.seldenor.framework.cookie.ResponseListener;
import org.seldenor.framework.response.ApiRequest;
import org.seldenor.framework.response.Response;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.protocol.response.ListResponse;

final class GroupListResponseListener implements ResponseListener {
  private final KnowledgeBellesLettersDetailActivity activity;

  GroupListResponseListener(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Response response, ApiRequest request, RequestThread requestThread) {
    // The cast requires the response to be a ListResponse; any other type throws
    // ClassCastException.
    ListResponse listResponse = (ListResponse) response;
    List<Group> groups = listResponse.items;
    // Clearing first means repeated taps replace the list instead of appending duplicates. A null
    // items list would make addAll throw after the clear.
    activity.groups.clear();
    activity.groups.addAll(groups);
    activity.handler.sendEmptyMessage(1);
  }
}
