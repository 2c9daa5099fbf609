/*
 * Action-sheet callback that deletes the chat captured at construction through
 * MineGroupActivity.deleteChat. The tapped position is ignored, so every item triggers the delete.
 */
package org.renlabex.wenba.modules.group.ui;

import org.renlabex.wenba.entitys.ChatObject;
import org.renlabex.wenba.modules.base.dialog.ActionSheetItemCallback;

final class ChatDeleteDialogListener implements ActionSheetItemCallback {
    final MineGroupActivity activity;
    private final ChatObject chatObject;
    ChatDeleteDialogListener(MineGroupActivity activity, ChatObject chatObject) {
        this.activity = activity;
        this.chatObject = chatObject;
    }


    @Override
    public final void onClick(int position) {
        MineGroupActivity.deleteChat(activity, chatObject);
    }
}
