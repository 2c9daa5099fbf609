/*
 * Shares the current article into the group picked from the action sheet, sending the user's role
 * in that group along with the request.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;
import org.renlabex.wenba.protocol.request.ModuleUserTypeRequest;

final class GroupSheetItemClickListener implements ActionSheetItemCallback {
  private final KnowledgeBellesLettersDetailActivity activity;
  private final List         groups;

  GroupSheetItemClickListener(KnowledgeBellesLettersDetailActivity activity, List groups) {
    this.activity = activity;

    this.groups = groups;
  }

  @Override
  public void onClick(int which) {
    // which is treated as 1-based, so which 1 picks the first entry of the list built by
    // DetailHandlerCallback.
    Group group = (Group) groups.get(which - 1);
    String userType = "2";//成员
    // The user counts as leader only when their id equals the group's leader id. The user's id
    // must be non-null, or equals throws.
    if (activity.application4.user.getId().equals(group.getLeaderId())) {
      userType = "1";//组长
    }

    // The arguments are the group id, the article id, the fixed "5" and the role. Success goes to
    // ShareSuccessResponseListener; no error listener is passed.
    ModuleUserTypeRequest shareRequest = new ModuleUserTypeRequest(group.getId(), activity.letters.getId(), "5", userType);
    RequestManager.getInstance().asynGetResponse(shareRequest, new ShareSuccessResponseListener(activity));

  }
}
