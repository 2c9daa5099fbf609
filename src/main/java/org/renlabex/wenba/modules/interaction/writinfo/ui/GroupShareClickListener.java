/*
 * Handles a tap on one group in the share sheet by sending a ModuleUserTypeRequest for that group
 * and the current writ, with the reply going to a ShareResponseListener.
 */
package org.renlabex.wenba.modules.interaction.writinfo.ui;

import java.util.List;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;
import org.renlabex.wenba.protocol.request.ModuleUserTypeRequest;

final class GroupShareClickListener implements ActionSheetItemCallback {
	final WritInfoDetailActivity activity;
	private final List groupList;

	GroupShareClickListener(WritInfoDetailActivity activity, List groupList) {
		this.activity = activity;
		this.groupList = groupList;
	}

	@Override
	public final void onClick(int index) {
		// index is treated as one-based: sheet item 1 maps to groupList element 0.
		Group gp = (Group) groupList.get(index - 1);
		String userType = "2";
		// userType is "1" when the current user is the group's leader, otherwise "2".
		if (activity.app.user.getId().equals(gp.getLeaderId())) {
			userType = "1";
		}
		RequestManager.getInstance().asynGetResponse(
				new ModuleUserTypeRequest(gp.getId(), activity.writInfo.getId(), "8", userType), new ShareResponseListener(activity));
	}
}
