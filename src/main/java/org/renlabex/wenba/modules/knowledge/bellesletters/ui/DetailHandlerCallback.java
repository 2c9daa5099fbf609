/*
 * Runs the detail screen's handler messages. Message 1 builds and shows an action sheet of the
 * user's groups, which GroupListResponseListener filled beforehand. Message 2 shows msg.obj as a
 * toast.
 */
package org.renlabex.wenba.modules.knowledge.bellesletters.ui;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.entitys.Group;
import org.renlabex.wenba.modules.base.dialog.ActionSheetDialog;
import org.renlabex.wenba.modules.base.toast.ToastHelper;

final class DetailHandlerCallback implements Handler.Callback {
  private final KnowledgeBellesLettersDetailActivity activity;

  DetailHandlerCallback(KnowledgeBellesLettersDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(activity.context);
        actionSheetDialog.builder();
        actionSheetDialog.setTitle("分享到学习小组");
        actionSheetDialog.setCancelable(false);
        actionSheetDialog.setCanceledOnTouchOutside(true);

        // One list is shared by every item listener. By the time an item is tapped it holds every
        // shown group in sheet order, matching the 1-based index that GroupSheetItemClickListener
        // uses.
        List<Group> shown = new ArrayList<Group>();
        for (int i = 0; i < activity.groups.size(); i++) {
          // Groups without an id are left out of both the sheet and the list, so the indices stay
          // aligned. For example, groups A, one with a null id, and B give sheet items A at 1 and
          // B at 2.
          if (activity.groups.get(i).getId() == null) {
            continue;
          }
          shown.add(activity.groups.get(i));
          actionSheetDialog.addSheetItem(activity.groups.get(i).getGroupName(),
                                         ActionSheetDialog.SheetItemColor.Blue, new GroupSheetItemClickListener(activity, shown));
        }
        actionSheetDialog.show();
        break;
      case 2:
        ToastHelper.getHandlerToastUI(activity.context, msg.obj.toString());
        break;
    }
    return false;
  }
}
