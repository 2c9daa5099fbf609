/*
 * Runs the detail page's main-thread messages: 1 opens an action sheet built from the groups
 * stored in activity.groups for sharing, and 2 shows message.obj as a toast. The sheet ignores the
 * back key but closes on a touch outside it.
 */
package org.renlabex.wenba.modules.knowledge.chineseculture.ui;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog.SheetItemColor;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DetailHandler implements Handler.Callback {
	final KnowledgeChineseCultureDetailActivity activity;

	DetailHandler(KnowledgeChineseCultureDetailActivity activity) {
		this.activity = activity;
	}

	public final boolean handleMessage(Message message) {
		switch (message.what) {
		// Message 1 turns activity.groups into sheet items; groups with a null id get no item.
		// Every item gets its own listener holding the list of the groups shown.
		case 1:
			// Read when the message is handled, so activity.groups must already be filled before
			// message 1 is sent.
			final List<Group> groups = activity.groups;
			ActionSheetDialog dialog = new ActionSheetDialog(
					activity.context);
			dialog.builder();
			dialog.setTitle("分享到学习小组");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(true);

			final List<Group> shown = new ArrayList<Group>();
			for (int i = 0; i < groups.size(); i++) {
				if (groups.get(i).getId() != null) {
					shown.add(groups.get(i));
					dialog.addSheetItem(groups.get(i).getGroupName(),
							SheetItemColor.Blue, new GroupSelectListener(
									activity,shown));
				}
			}
			dialog.show();
			break;
		case 2:
			// message.obj must not be null, since toString is called on it.
			ToastHelper.getHandlerToastUI(activity.context, message.obj.toString());
			break;
		}
		return false;
	}

	
}
